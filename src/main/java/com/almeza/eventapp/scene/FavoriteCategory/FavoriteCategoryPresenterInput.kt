/*
 * Contract the interactor calls to pass a response on for presentation.
 */
package com.almeza.eventapp.scene.FavoriteCategory

interface FavoriteCategoryPresenterInput {
    fun presentFavoriteCategoryData(response: FavoriteCategoryResponse)
}
