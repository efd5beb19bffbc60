/*
 * Carries whether the decline succeeded from the interactor to the presenter.
 */
package com.almeza.eventapp.scene.connect.detail

class DeclineAppointmentResponse(
    val success: Boolean
)
