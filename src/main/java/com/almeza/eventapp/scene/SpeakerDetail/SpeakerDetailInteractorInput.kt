/*
 * Entry point the fragment calls to request the speaker's details.
 */
package com.almeza.eventapp.scene.SpeakerDetail

interface SpeakerDetailInteractorInput {
    fun fetchSpeakerDetailData(request: SpeakerDetailRequest)
}
