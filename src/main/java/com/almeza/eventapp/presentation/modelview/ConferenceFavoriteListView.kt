package com.almeza.eventapp.presentation.modelview

/**
 * Holds one favorite conference entry as read-only values fixed in init, with its speakers kept as
 * SpeakerInsideView items.
 */
class ConferenceFavoriteListView(dateTime: String, room: String, title: String, isFullPass: Boolean, isFavorite:Boolean, speakers: List<SpeakerInsideView>){
    val dateTime: String
    val room: String
    val title: String
    val isFullPass: Boolean
    val isFavorite: Boolean
    val speakers: List<SpeakerInsideView>

    init {
        this.dateTime = dateTime
        this.room = room
        this.title = title
        this.isFullPass = isFullPass
        this.isFavorite = isFavorite
        // The list is stored as given, not copied, so later changes to a mutable list passed in
        // show through here.
        this.speakers = speakers

    }
}
