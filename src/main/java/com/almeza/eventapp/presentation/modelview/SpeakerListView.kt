package com.almeza.eventapp.presentation.modelview

/**
 * Holds one speaker list entry as five read-only values set once in init; as a plain class, equal
 * contents do not make instances equal.
 */
class SpeakerListView(picture: String, fullname: String, fonction: String, company: String, isFavorite: Boolean){
    val picture: String
    val fullname: String
    val fonction: String
    val company: String
    val isFavorite: Boolean

    init {
        this.picture = picture
        this.fullname = fullname
        this.fonction = fonction
        this.company = company
        this.isFavorite = isFavorite

    }
}
