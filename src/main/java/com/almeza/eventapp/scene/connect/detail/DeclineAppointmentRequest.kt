package com.almeza.eventapp.scene.connect.detail

/**
 * Carries the message sent with the decline; empty when none was typed.
 */
class DeclineAppointmentRequest(
    val message: String
)
