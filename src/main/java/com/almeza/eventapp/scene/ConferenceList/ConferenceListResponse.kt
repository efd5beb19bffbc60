/*
 * Holds the filtered conferences and the distinct rooms for presenting; both stay null until set.
 */
package com.almeza.eventapp.scene.ConferenceList

import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.EventObject

data class ConferenceListResponse (
    var listOfConference: List<Conference>? = null,
    var listOfRoom : List<EventObject>? = null
)
