package com.almeza.eventapp.scene.SpeakerList

import com.almeza.eventapp.presentation.model.Speaker

/**
 * SpeakerListViewModel class
 *
 * Data model for SpeakerListFragment
 */
data class SpeakerListViewModel (var listOfSpeaker: List<Speaker>? = null)
