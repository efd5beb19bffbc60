/*
 * Declares how the interactor hands its conference response to the presenter.
 */
package com.almeza.eventapp.scene.ConferenceList

interface ConferenceListPresenterInput {

    fun presentConferenceListData(response: ConferenceListResponse)
}
