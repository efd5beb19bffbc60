package com.almeza.eventapp.scene.SpeakerList

import com.almeza.eventapp.presentation.model.Speaker

/**
 * SpeakerListResponse data model
 */
data class SpeakerListResponse(var listOfSpeaker: List<Speaker>? = null)
