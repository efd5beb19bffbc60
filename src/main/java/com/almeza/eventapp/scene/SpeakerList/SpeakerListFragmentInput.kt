/*
 * Declares the call the view implements to receive a speaker list view model.
 */
package com.almeza.eventapp.scene.SpeakerList

interface SpeakerListFragmentInput {

    fun displaySpeakerListData(viewModel: SpeakerListViewModel)
}
