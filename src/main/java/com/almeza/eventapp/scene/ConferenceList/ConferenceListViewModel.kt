package com.almeza.eventapp.scene.ConferenceList

import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.EventObject

/**
 * The view model.
 */
data class ConferenceListViewModel(
    var listOfConference: List<Conference>? = null,
    var listOfRoom: List<EventObject>? = null
)
