package com.almeza.eventapp.presentation.modelview

/**
 * Holds one masterclass entry as eight read-only values set once in init, with a single brand
 * string and a list of SpeakerInsideView speakers.
 */
class MasterclassListView(logo: String, fromTime: String, toTime: String, brand: String, title: String, content: String, speakers: List<SpeakerInsideView>, isFavorite: Boolean){
    val logo: String
    val fromTime: String
    val toTime: String
    val brand: String
    val title: String
    val content: String
    val speakers: List<SpeakerInsideView>
    val isFavorite: Boolean

    init {
        this.logo = logo
        // The fromTime and toTime strings are stored unchanged, with no parsing or check that one
        // comes before the other.
        this.fromTime = fromTime
        this.toTime = toTime
        this.brand = brand
        this.title = title
        this.content = content
        this.speakers = speakers
        this.isFavorite = isFavorite

    }
}
