package com.almeza.eventapp.presentation.modelview

/**
 * Holds a speaker's detail as seven read-only values set once in init, adding summary, isFavorite
 * and SpeakerConferenceListView conferences to the popover fields.
 */
class SpeakerView(logo: String, fullname: String, fonction: String, company: String, summary: String, isFavorite: Boolean, conferences: List<SpeakerConferenceListView>){
    val logo: String
    val fullname: String
    val fonction: String
    val company: String
    val summary: String
    val isFavorite: Boolean
    val conferences: List<SpeakerConferenceListView>

    init {
        this.logo = logo
        this.fullname = fullname
        this.fonction = fonction
        this.company = company
        this.summary = summary
        this.isFavorite = isFavorite
        // The conferences list keeps the caller's reference rather than a copy.
        this.conferences = conferences
    }
}
