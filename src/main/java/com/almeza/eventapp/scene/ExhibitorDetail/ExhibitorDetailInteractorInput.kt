/*
 * Requests the fragment sends to the interactor: load the exhibitor, and the favorite action.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

interface ExhibitorDetailInteractorInput {
    fun fetchExhibitorDetailData(request: ExhibitorDetailRequest)
    fun updateFavorite()
}
