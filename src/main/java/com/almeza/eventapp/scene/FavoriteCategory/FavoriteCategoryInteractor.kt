package com.almeza.eventapp.scene.FavoriteCategory

class FavoriteCategoryInteractor : FavoriteCategoryInteractorInput {

  /**
   * Held strongly, so the interactor keeps the presenter alive.
   */
  var output: FavoriteCategoryPresenterInput? = null

  // Falls back to a new default worker when none has been set
  var workerInput: FavoriteCategoryWorkerInput? = null
    get() = field ?: FavoriteCategoryWorker()

  override fun fetchFavoriteCategoryData(request: FavoriteCategoryRequest) {
    // A new empty response each call; nothing happens while output is unset.
    val response = FavoriteCategoryResponse()
    output?.presentFavoriteCategoryData(response)
  }

  companion object {
    const val TAG = "FavoriteCategoryInteractor"
  }

}
