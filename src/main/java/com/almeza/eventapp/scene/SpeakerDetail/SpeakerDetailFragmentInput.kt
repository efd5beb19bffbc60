/*
 * Lets the presenter push a finished view model to the fragment.
 */
package com.almeza.eventapp.scene.SpeakerDetail

interface SpeakerDetailFragmentInput {
    fun displaySpeakerDetailData(viewModel: SpeakerDetailViewModel)
}
