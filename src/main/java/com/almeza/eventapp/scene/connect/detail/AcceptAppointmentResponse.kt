package com.almeza.eventapp.scene.connect.detail

/**
 * Only reports whether the accept call succeeded.
 */
class AcceptAppointmentResponse(val success: Boolean)
