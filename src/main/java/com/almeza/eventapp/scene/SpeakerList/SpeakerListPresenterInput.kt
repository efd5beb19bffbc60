/*
 * Declares the single call the interactor uses to hand over speakers.
 */
package com.almeza.eventapp.scene.SpeakerList

/**
 * SpeakerListPresenterInput interface
 */
interface SpeakerListPresenterInput {

    fun presentSpeakerListData(response: SpeakerListResponse)

}
