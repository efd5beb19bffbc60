/*
 * Marker interface with no members, implemented by the router.
 */
package com.almeza.eventapp.scene.connect.listappointments

interface ListAppointmentsRouterInput
