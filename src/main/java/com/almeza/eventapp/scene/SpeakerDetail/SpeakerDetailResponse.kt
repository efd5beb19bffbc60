/*
 * Carries the speaker, never null, from interactor to presenter.
 */
package com.almeza.eventapp.scene.SpeakerDetail

import com.almeza.eventapp.presentation.model.Speaker

class SpeakerDetailResponse(val item: Speaker)
