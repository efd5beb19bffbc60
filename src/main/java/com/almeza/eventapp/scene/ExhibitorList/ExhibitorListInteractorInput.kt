/*
 * Declares the call that starts loading exhibitors for the presenter.
 */
package com.almeza.eventapp.scene.ExhibitorList

interface ExhibitorListInteractorInput {
    fun fetchExhibitorListData(request: ExhibitorListRequest)
}
