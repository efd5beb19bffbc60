/*
 * Declares the call that asks for conferences of one day and room.
 */
package com.almeza.eventapp.scene.ConferenceList

interface ConferenceListInteractorInput {
    fun fetchConferenceListData(request: ConferenceListRequest)
}
