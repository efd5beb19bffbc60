/*
 * Contract the interactor uses to hand a response to the presenter.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

interface ExhibitorDetailPresenterInput {
    fun presentExhibitorDetailData(response: ExhibitorDetailResponse)
}
