/*
 * Declares the Retrofit calls for one event's users and appointments: looking up a user by email,
 * listing received, sent or all appointments, and accepting or declining one.
 * ConnectServiceFactory generates the implementation and resolves these relative paths against its
 * base URL. Each call returns a Deferred that a coroutine awaits. It yields a Response, so an HTTP
 * error status arrives as a value the caller checks, while network failures end the Deferred with
 * an exception.
 */
package com.almeza.eventapp.remote

import com.almeza.eventapp.remote.apimodels.AppointmentBase
import com.almeza.eventapp.remote.apimodels.ConnectUserBase
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConnectService {

    @GET("{eventId}/test-user/{userEmail}")
    fun testUser(
        @Path("eventId") eventId: String,
        @Path("userEmail") email: String
    ): Deferred<Response<ConnectUserBase>>

    @GET("{eventId}/users/{userId}/appointments/received")
    fun getReceivedAppointments(
        @Path("eventId") eventId: String,
        @Path("userId") userId: String
    ): Deferred<Response<AppointmentBase>>

    @GET("{eventId}/users/{userId}/appointments/sended")
    fun getSendedAppointments(
        @Path("eventId") eventId: String,
        @Path("userId") userId: String
    ): Deferred<Response<AppointmentBase>>

    @GET("{eventId}/users/{userId}/appointments")
    fun getAppointments(
        @Path("eventId") eventId: String,
        @Path("userId") userId: String
    ): Deferred<Response<AppointmentBase>>

    /**
     * Ids go as query parameters on a POST with no body; Response<Void> means only the status code
     * reports the outcome, and the callerId argument is sent as receiver_id.
     */
    @POST("{eventId}/users/{userId}/appointments/{appointmentId}/accept")
    fun postAccept(
        @Path("eventId") eventId: String,
        @Path("userId") userId: String,
        @Path("appointmentId") appointmentId: String,
        @Query("sender_id") senderId: String,
        @Query("receiver_id") callerId: String,
        @Query("event_time_slot_id") timeslotId: String
    ): Deferred<Response<Void>>

    @POST("{eventId}/users/{userId}/appointments/{appointmentId}/decline")
    fun postDecline(
        @Path("eventId") eventId: String,
        @Path("userId") userId: String,
        @Path("appointmentId") appointmentId: String,
        @Query("sender_id") senderId: String,
        @Query("receiver_id") callerId: String,
        @Query("message") message: String
    ): Deferred<Response<Void>>

}
