package com.almeza.eventapp.scene.SpeakerList

/**
 * SpeakerListRequest data class.
 *
 * Requests contain the data that is received from the Controller.
 */
data class SpeakerListRequest (var all: Boolean = true)
