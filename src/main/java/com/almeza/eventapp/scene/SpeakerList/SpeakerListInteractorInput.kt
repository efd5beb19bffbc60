/*
 * Declares the single call that starts loading the speaker list.
 */
package com.almeza.eventapp.scene.SpeakerList

/**
 * SpeakerListInteractorInput interface
 */
interface SpeakerListInteractorInput {

    fun fetchSpeakerListData(request: SpeakerListRequest)

}
