/*
 * Turns a response into a view model holding the same speaker and hands it to the fragment for
 * display.
 */
package com.almeza.eventapp.scene.SpeakerDetail

import java.lang.ref.WeakReference

class SpeakerDetailPresenter : SpeakerDetailPresenterInput {
    // MARK: Companion
    companion object {
        const val TAG = "SpeakerDetailPresenter"
    }

    // MARK: Properties
    var output: WeakReference<SpeakerDetailFragmentInput>? = null

    // MARK: SpeakerDetailPresenterInput

    override fun presentSpeakerDetailData(response: SpeakerDetailResponse) {
        // If output is unset or the fragment has been collected, nothing is displayed.
        output?.get()?.run {
            val viewModel = SpeakerDetailViewModel(item = response.item)
            displaySpeakerDetailData(viewModel)
        }
    }

}
