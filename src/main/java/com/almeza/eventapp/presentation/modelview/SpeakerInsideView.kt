package com.almeza.eventapp.presentation.modelview

/**
 * Holds three read-only speaker values, used as the speakers items of the conference and
 * masterclass views.
 */
class SpeakerInsideView(fullname: String, fonction: String, company: String){
    val fullname: String
    val fonction: String
    val company: String

    init {
        this.fullname = fullname
        this.fonction = fonction
        this.company = company
    }
}
