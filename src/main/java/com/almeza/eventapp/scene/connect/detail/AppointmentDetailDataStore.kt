package com.almeza.eventapp.scene.connect.detail

import com.almeza.eventapp.presentation.model.Appointment

interface AppointmentDetailDataStore {
    /**
     * The fragment compares this to "detail", "accept" or "cancel" to pick which layout to show.
     */
    var context: String
    var appointment: Appointment?
}
