/*
 * Carries no data; the load request needs no parameters.
 */
package com.almeza.eventapp.scene.connect.detail

class AppointmentDetailRequest {
}
