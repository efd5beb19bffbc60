package com.almeza.eventapp.scene.SpeakerList

import com.almeza.eventapp.presentation.ContentViewMapper
import java.lang.ref.WeakReference

/**
 * SpeakerListPresenter class
 *
 * This is where we will do view logic or formatting.
 */
class SpeakerListPresenter : SpeakerListPresenterInput {


    /*
        Class variables.
     */
    var output: WeakReference<SpeakerListFragmentInput>? = null
    var mapper: ContentViewMapper = ContentViewMapper()

    companion object {
        const val TAG = "SpeakerListPresenter" //log tag
    }


    /**
     * Present data to thy View.
     */
    override fun presentSpeakerListData(response: SpeakerListResponse) {
        // The list reference is passed through unchanged, with no formatting.
        val viewModel = SpeakerListViewModel()
        viewModel.listOfSpeaker = response.listOfSpeaker
        // Only a weak reference is held, so a collected fragment silently skips the display.
        output?.get()?.displaySpeakerListData(viewModel)
    }

}
