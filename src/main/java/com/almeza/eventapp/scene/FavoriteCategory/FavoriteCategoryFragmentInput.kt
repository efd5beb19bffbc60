/*
 * Callback the presenter uses to hand a view model to the fragment.
 */
package com.almeza.eventapp.scene.FavoriteCategory

interface FavoriteCategoryFragmentInput {
    fun displayFavoriteCategoryData(viewModel: FavoriteCategoryViewModel)
}
