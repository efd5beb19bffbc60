package com.almeza.eventapp.presentation.modelview

/**
 * Holds one conference list entry as read-only values set once in init, combining brand names as
 * plain strings with SpeakerInsideView speakers.
 */
class ConferenceListView(fromTime: String, title: String, brands: List<String>, content: String, isFullPass: Boolean, isFavorite: Boolean, speakers: List<SpeakerInsideView>){
    val fromTime: String
    val title: String
    val brands: List<String>
    val content: String
    val isFullPass: Boolean
    val isFavorite: Boolean
    val speakers: List<SpeakerInsideView>

    init {
        this.fromTime = fromTime
        this.title = title
        // Both lists keep the caller's reference, so an empty list is stored as empty and
        // mutations by the caller stay visible.
        this.brands = brands
        this.content = content
        this.isFullPass = isFullPass
        this.isFavorite = isFavorite
        this.speakers = speakers

    }
}
