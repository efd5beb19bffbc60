package com.almeza.eventapp.presentation.modelview

/**
 * Holds a speaker's summary for a popover as read-only values set once in init, with that
 * speaker's conferences as SpeakerConferenceListView items.
 */
class SpeakerPopoverView(logo: String, fullname: String, fonction: String, company: String, conferences: List<SpeakerConferenceListView>){
    val logo: String
    val fullname: String
    val fonction: String
    val company: String
    val conferences: List<SpeakerConferenceListView>

    init {
        this.logo = logo
        this.fullname = fullname
        this.fonction = fonction
        this.company = company
        // Stored as passed, so an empty list means no conferences.
        this.conferences = conferences
    }
}
