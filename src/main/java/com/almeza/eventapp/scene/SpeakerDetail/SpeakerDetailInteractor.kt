/*
 * Answers a fetch by wrapping the stored speaker in a response and passing it to the presenter;
 * with no presenter set, nothing happens.
 */
package com.almeza.eventapp.scene.SpeakerDetail

import com.almeza.eventapp.presentation.model.Speaker
import com.almeza.eventapp.shared.base.BaseInteractor

class SpeakerDetailInteractor: BaseInteractor(), SpeakerDetailDataStore, SpeakerDetailInteractorInput {
    // MARK: Companion
    companion object{
        const val TAG = "SpeakerDetailInteractor"
    }
    // MARK: Properties
    override var item : Speaker? = null
    var output: SpeakerDetailPresenterInput? = null
    /**
     * While unset, each read returns a new SpeakerDetailWorker.
     */
    var workerInput: SpeakerDetailWorkerInput? = null
        get() = field ?: SpeakerDetailWorker()

    // MARK: SpeakerDetailInteractorInput

    override fun fetchSpeakerDetailData(request: SpeakerDetailRequest) {
        // item must be assigned before the fetch, or the !! throws.
        val response = SpeakerDetailResponse(item!!)
        output?.presentSpeakerDetailData(response)
    }

}
