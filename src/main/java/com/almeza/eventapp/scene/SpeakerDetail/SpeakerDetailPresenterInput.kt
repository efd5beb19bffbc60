/*
 * Lets the interactor pass a response to the presenter.
 */
package com.almeza.eventapp.scene.SpeakerDetail

interface SpeakerDetailPresenterInput {
    fun presentSpeakerDetailData(response: SpeakerDetailResponse)
}
