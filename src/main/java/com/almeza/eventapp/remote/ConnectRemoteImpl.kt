package com.almeza.eventapp.remote

import com.almeza.eventapp.data.entities.AppointmentEntity
import com.almeza.eventapp.data.entities.ConnectUserEntity
import com.almeza.eventapp.data.interfaces.ConnectInterface
import com.almeza.eventapp.remote.apimodels.AppointmentBase
import com.almeza.eventapp.remote.apimodels.ConnectUserBase
import com.almeza.eventapp.remote.mappers.ConnectMapper
import com.almeza.eventapp.shared.base.BaseRemote
import retrofit2.Response

class ConnectRemoteImpl(private val connectService: ConnectService) : ConnectInterface, BaseRemote() {
    private val mapper by lazy { ConnectMapper() }

    override suspend fun testUser(
        eventId: String,
        email: String
    ): ConnectUserEntity? {
        val connectUserBase =
            safeApiCall(
                { connectService.testUser(eventId, email).await() },
                "KO"
            )

        // Only the first entry of connect_user_data is mapped. A null response, null list or empty
        // list all give null, so callers cannot tell a failed call from an unknown user.
        val connectUserData = connectUserBase?.connect_user_data?.firstOrNull()
        if (connectUserData != null)
            return mapper.mapFromRemote(connectUserData)

        return null
    }

    override suspend fun getAppointments(
        eventId: String,
        userId: String
    ): List<AppointmentEntity> {
        val appointmentBase = safeApiCall(
            { connectService.getAppointments(eventId, userId).await() },
            "KO"
        )

        // A null response or null data becomes an empty list, so an empty result may also mean the
        // request failed.
        return appointmentBase?.data?.map { mapper.mapFromRemote(it) } ?: listOf()
    }

    override suspend fun getReceived(
        eventId: String,
        userId: String
    ): List<AppointmentEntity> {
        val appointmentBase = safeApiCall(
            { connectService.getReceivedAppointments(eventId, userId).await() },
            "KO"
        )
        // Same null-to-empty rule as getAppointments.
        return appointmentBase?.data?.map { mapper.mapFromRemote(it) } ?: listOf()
    }

    override suspend fun getSended(
        eventId: String,
        userId: String
    ): List<AppointmentEntity> {
        val appointmentBase = safeApiCall(
            { connectService.getSendedAppointments(eventId, userId).await() },
            "KO"
        )
        // Same null-to-empty rule as getAppointments.
        return appointmentBase?.data?.map { mapper.mapFromRemote(it) } ?: listOf()
    }

    override suspend fun postDecline(
        eventId: String,
        appointmentId: String,
        userId: String,
        callerId: String,
        message: String
    ): Boolean {
        val succeeded = safeApiCall(
            { connectService.postDecline(eventId, userId, appointmentId, userId, callerId, message).await().let { Response.success(it.isSuccessful) } },
            "KO"
        )
        // The answer has no body: true means the server answered with a 2xx status.
        return succeeded == true
    }

    override suspend fun postAccept(
        eventId: String,
        appointmentId: String,
        userId: String,
        callerId: String,
        timeSlotId: String
    ): Boolean {
        val succeeded = safeApiCall(
            { connectService.postAccept(eventId, userId, appointmentId, userId, callerId, timeSlotId).await().let { Response.success(it.isSuccessful) } },
            "KO"
        )
        // As in postDecline, only a 2xx status counts as success.
        return succeeded == true
    }
}
