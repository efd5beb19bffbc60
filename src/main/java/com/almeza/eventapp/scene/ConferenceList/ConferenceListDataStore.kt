/*
 * Declares mutable state: a conference type number and a list of conferences.
 */
package com.almeza.eventapp.scene.ConferenceList

import com.almeza.eventapp.presentation.model.Conference

//**
// ConferenceList data store
//**
interface ConferenceListDataStore {

    var conferenceType: Int
    var conferencies: List<Conference>

}
