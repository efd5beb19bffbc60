/*
 * Exposes the speaker the interactor shows; it is null until assigned.
 */
package com.almeza.eventapp.scene.SpeakerDetail

import com.almeza.eventapp.presentation.model.Speaker

interface SpeakerDetailDataStore {
    var item: Speaker?
}
