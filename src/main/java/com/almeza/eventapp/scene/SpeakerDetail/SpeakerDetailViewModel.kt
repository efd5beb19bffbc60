/*
 * Holds the speaker the fragment reads to fill its views.
 */
package com.almeza.eventapp.scene.SpeakerDetail

import com.almeza.eventapp.presentation.model.Speaker

class SpeakerDetailViewModel(val item: Speaker)
