package com.almeza.eventapp.scene.connect.detail

/**
 * Carries the chosen timeslot id as text, built from the checked radio button id.
 */
class AcceptAppointmentRequest(
    val timeslotId: String
)
