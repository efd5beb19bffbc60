/*
 * Declares an empty class with no fields or methods.
 */
package com.almeza.eventapp.scene.connect.detail

class AppointmentDetailModel {
}
