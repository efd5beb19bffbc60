/*
 * Converts the connect types between data-layer entities and presentation models in both
 * directions, with an overloaded mapFromEntity and mapToEntity pair for each of timeslot,
 * appointment, caller and connect user. The appointment mappers call the timeslot and caller
 * overloads for their nested list and optional caller, so one call converts a whole appointment.
 * The class holds no state.
 */
package com.almeza.eventapp.data.mapper

import com.almeza.eventapp.data.entities.AppointmentEntity
import com.almeza.eventapp.data.entities.CallerEntity
import com.almeza.eventapp.data.entities.ConnectUserEntity
import com.almeza.eventapp.data.entities.TimeslotEntity
import com.almeza.eventapp.presentation.model.Appointment
import com.almeza.eventapp.presentation.model.Caller
import com.almeza.eventapp.presentation.model.ConnectUser
import com.almeza.eventapp.presentation.model.Timeslot

class ConnectMapper {

    fun mapFromEntity(type: TimeslotEntity): Timeslot {
        return Timeslot(type.uid, type.date, type.fromTime, type.toTime)
    }

    fun mapToEntity(type: Timeslot): TimeslotEntity {
        return TimeslotEntity(type.uid, type.date, type.fromTime, type.toTime)
    }

    /**
     * Timeslots are mapped one by one in list order, and a null caller stays null instead of
     * becoming an empty Caller.
     */
    fun mapFromEntity(type: AppointmentEntity): Appointment {
        return Appointment(
            type.uid,
            type.status,
            type.callerId,
            type.date,
            type.fromTime,
            type.toTime,
            type.message,
            type.location,
            type.timeslots.map { mapFromEntity(it) },
            type.caller?.let { mapFromEntity(it) }
        )
    }

    fun mapToEntity(type: Appointment): AppointmentEntity {
        return AppointmentEntity(
            type.uid,
            type.status,
            type.callerId,
            type.date,
            type.fromTime,
            type.toTime,
            type.message,
            type.location,
            type.timeslots.map { mapToEntity(it) },
            type.caller?.let { mapToEntity(it) }
        )
    }

    /**
     * A null photo, email, phone or mobile phone becomes an empty string. For example, a
     * CallerEntity whose phone is null gives a Caller with phone "", and mapping that Caller back
     * gives "" rather than null.
     */
    fun mapFromEntity(type: CallerEntity): Caller {
        return Caller(
            uid = type.uid,
            firstname = type.firstname,
            lastname = type.lastname,
            company = type.company,
            position = type.position,
            photo = type.photo ?: "",
            email = type.email ?: "",
            phone = type.phone ?: "",
            mobilePhone = type.mobilePhone ?: ""
        )
    }

    /**
     * Every field is passed through unchanged, so empty strings set by mapFromEntity reach the
     * entity as they are.
     */
    fun mapToEntity(type: Caller): CallerEntity {
        return CallerEntity(
            uid = type.uid,
            firstname = type.firstname,
            lastname = type.lastname,
            company = type.company,
            position = type.position,
            photo = type.photo,
            email = type.email,
            phone = type.phone,
            mobilePhone = type.mobilePhone
        )
    }

    /**
     * The arguments are positional, so their order must match the ConnectUser and
     * ConnectUserEntity constructors: firstname, lastname, company, position, uid.
     */
    fun mapFromEntity(type: ConnectUserEntity): ConnectUser {
        return ConnectUser(
            type.firstname,
            type.lastname,
            type.company,
            type.position,
            type.uid
        )
    }

    fun mapToEntity(type: ConnectUser): ConnectUserEntity {
        return ConnectUserEntity(
            type.firstname,
            type.lastname,
            type.company,
            type.position,
            type.uid
        )
    }

}
