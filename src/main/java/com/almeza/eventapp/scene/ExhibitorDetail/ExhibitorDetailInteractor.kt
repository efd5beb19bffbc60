/*
 * Holds the exhibitor for this scene and forwards it to the presenter on request. The exhibitor
 * must be assigned before the fragment fetches; if it is null, nothing reaches the screen.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

import com.almeza.eventapp.presentation.model.Brand
import com.almeza.eventapp.shared.base.BaseInteractor

class ExhibitorDetailInteractor : BaseInteractor(), ExhibitorDetailDataStore, ExhibitorDetailInteractorInput {

    var output: ExhibitorDetailPresenterInput? = null
    var workerInput: ExhibitorDetailWorkerInput? = null
        get() = field ?: ExhibitorDetailWorker()
    override var exhibitor: Brand? = null

    companion object {

        const val TAG = "ExhibitorDetailInteractor"
    }

    override fun fetchExhibitorDetailData(request: ExhibitorDetailRequest) {
        exhibitor?.let { 
            this.output?.presentExhibitorDetailData(ExhibitorDetailResponse(exhibitor = it))
        }
    }

     override fun updateFavorite() {
    }
}
