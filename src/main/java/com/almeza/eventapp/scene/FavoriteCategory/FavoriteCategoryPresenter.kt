/*
 * Presents favorite-category responses to the fragment, reaching it through a weak reference so
 * the presenter does not keep the fragment alive.
 */
package com.almeza.eventapp.scene.FavoriteCategory

import java.lang.ref.WeakReference

class FavoriteCategoryPresenter : FavoriteCategoryPresenterInput {

  var output: WeakReference<FavoriteCategoryFragmentInput>? = null

  // MARK: Presentation logic

  override fun presentFavoriteCategoryData(response: FavoriteCategoryResponse) {
  }

  companion object {
    const val TAG = "FavoriteCategoryPresenter"
  }

}
