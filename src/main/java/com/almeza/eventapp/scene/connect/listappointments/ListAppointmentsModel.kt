/*
 * Empty model class that has no state and no behaviour.
 */
package com.almeza.eventapp.scene.connect.listappointments

class ListAppointmentsModel
