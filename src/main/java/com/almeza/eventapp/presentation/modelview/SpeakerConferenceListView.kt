package com.almeza.eventapp.presentation.modelview

/**
 * Holds one conference row shown for a speaker as read-only values set once in init;
 * SpeakerPopoverView and SpeakerView hold lists of these in their conferences field.
 */
class SpeakerConferenceListView(title: String, room: String, dateTime: String, content: String, speakers: List<SpeakerInsideView>, isFullPass: Boolean, isFavorite: Boolean){
    val title: String
    val room: String
    val dateTime: String
    val content: String
    val speakers: List<SpeakerInsideView>
    val isFullPass: Boolean
    val isFavorite: Boolean

    init {
        this.title = title
        this.room = room
        this.dateTime = dateTime
        this.content = content
        // Speakers is stored by reference.
        this.speakers = speakers
        this.isFullPass = isFullPass
        this.isFavorite = isFavorite
    }

}
