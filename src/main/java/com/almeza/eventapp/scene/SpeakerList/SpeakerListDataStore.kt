/*
 * Describes holding the speaker items and picking one by its position.
 */
package com.almeza.eventapp.scene.SpeakerList

import com.almeza.eventapp.presentation.model.Speaker

interface SpeakerListDataStore{
    var items: List<Speaker>
    fun selectedItem(position: Int) : Speaker
}
