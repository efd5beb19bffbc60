/*
 * Forwards appointment calls to a ConnectInterface, adding the event_id fixed at construction as
 * the first argument of each call so that callers pass only user and appointment data.
 */
package com.almeza.eventapp.data

import com.almeza.eventapp.data.entities.AppointmentEntity
import com.almeza.eventapp.data.entities.ConnectUserEntity
import com.almeza.eventapp.data.interfaces.ConnectInterface
import java.text.ParseException

open class ConnectRemoteDataStore(
    private val connectRemote: ConnectInterface,
    private val event_id: String) {

    suspend fun testUser(email: String): ConnectUserEntity?
            = connectRemote.testUser(event_id,email)

    @Throws(ParseException::class)
    suspend fun getAppointments(userId: String): List<AppointmentEntity>
            = connectRemote.getAppointments(event_id,userId)

    @Throws(ParseException::class)
    suspend fun getReceived(userId: String): List<AppointmentEntity>
            = connectRemote.getReceived(event_id,userId)

    @Throws(ParseException::class)
    suspend fun getSended(userId: String): List<AppointmentEntity>
            = connectRemote.getSended(event_id,userId)

    /**
     * userId and appointmentId trade places on the way out, since the remote takes appointmentId
     * before userId; postAccept does the same.
     */
    suspend fun postDecline(userId: String, appointmentId: String, callerId: String,message: String): Boolean
            = connectRemote.postDecline(event_id,appointmentId,userId,callerId,message)

    suspend fun postAccept(userId: String, appointmentId: String, callerId: String, timeSlotId: String): Boolean
            = connectRemote.postAccept(event_id,appointmentId,userId,callerId,timeSlotId)
}
