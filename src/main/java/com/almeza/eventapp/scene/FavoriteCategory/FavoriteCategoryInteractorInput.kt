/*
 * Contract the fragment holds as its output for requesting favorite-category data.
 */
package com.almeza.eventapp.scene.FavoriteCategory

interface FavoriteCategoryInteractorInput {
    fun fetchFavoriteCategoryData(request: FavoriteCategoryRequest)
}
