/*
 * Request holding a segment number and a day, which defaults to the time the request is built.
 */
package com.almeza.eventapp.scene.connect.listappointments

import java.util.Date

class ListAppointmentsRequest {

    var segment: Int = 0
    var day: Date = Date()

}
