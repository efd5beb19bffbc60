/*
 * Carries the day and room uid that the conference filtering matches against.
 */
package com.almeza.eventapp.scene.ConferenceList

import java.util.Date

data class ConferenceListRequest (
    val date : Date,
    val room : Int
)
