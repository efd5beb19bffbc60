/*
 * Converts Gson-parsed connection data into entities for a connect user, an appointment, its
 * timeslots and the other party as a caller. The appointment overload hands each timeslot to the
 * timeslot overload and other_user_info to the caller overload, so one call builds the whole
 * appointment. Dates and times are parsed with SimpleDateFormat instances created inside each
 * call, using the default locale and time zone. Numeric ids become text through toString.
 */
package com.almeza.eventapp.remote.mappers

import com.almeza.eventapp.data.entities.AppointmentEntity
import com.almeza.eventapp.data.entities.CallerEntity
import com.almeza.eventapp.data.entities.ConnectUserEntity
import com.almeza.eventapp.data.entities.TimeslotEntity
import com.almeza.eventapp.remote.apimodels.AppointmentData
import com.almeza.eventapp.remote.apimodels.AppointmentTimeslot
import com.almeza.eventapp.remote.apimodels.CallerInfos
import com.almeza.eventapp.remote.apimodels.ConnectUserData
import java.text.SimpleDateFormat
import java.util.Date

open class ConnectMapper  {

    /**
     * Every field is read from connect_user_attributes with no null default, unlike the
     * appointment overload.
     */
    fun mapFromRemote(apiItem: ConnectUserData): ConnectUserEntity {

        return ConnectUserEntity(
            firstname = apiItem.connect_user_attributes.first_name,
            lastname = apiItem.connect_user_attributes.last_name,
            company = apiItem.connect_user_attributes.company,
            position = apiItem.connect_user_attributes.position,
            uid = apiItem.id.toString()
        )
    }


  /**
   * The fallbacks only cover absent values, so a malformed date or time, here or in any timeslot,
   * throws ParseException and aborts the whole appointment. The caller stays null when
   * other_user_info is absent.
   */
  fun mapFromRemote(apiItem: AppointmentData): AppointmentEntity {
        // A single d still parses two-digit days, because SimpleDateFormat ignores the letter
        // count for numbers when parsing.
        val dateInputFormat = SimpleDateFormat("yyyy-MM-d")
        // A time such as "09:30:00" parsed with this pattern yields a Date on the epoch day
        // carrying only that time of day.
        val hmsInputFormat = SimpleDateFormat("HH:mm:ss")
        // A missing date or time falls back to the current instant. Missing text fields become
        // empty strings, a missing sender id 0, and missing timeslots become an empty list.
        return AppointmentEntity(
            uid = apiItem.id.toString(),
            status = apiItem.attributes?.status ?: "",
            callerId = apiItem.attributes?.user_sender_id ?: 0,
            date = apiItem.attributes?.date?.let { dateInputFormat.parse(it) } ?: Date(),
            fromTime = (apiItem.attributes?.from_time?.let { hmsInputFormat.parse(it) }) ?: Date(),
            toTime = (apiItem.attributes?.to_time?.let { hmsInputFormat.parse(it) }) ?: Date(),
            message = apiItem.attributes?.message ?: "",
            location = apiItem.attributes?.location ?: "",
            timeslots = apiItem.attributes?.timeslots?.map {mapFromRemote(it) } ?: emptyList(),
            caller = apiItem.other_user_info?.let { mapFromRemote(it) }
        )
    }

    /**
     * No fallback applies here, so a malformed date or time throws ParseException up through the
     * appointment mapping.
     */
    fun mapFromRemote(apiItem: AppointmentTimeslot): TimeslotEntity {
        val dateInputFormat = SimpleDateFormat("yyyy-MM-d")
        val hmsInputFormat = SimpleDateFormat("HH:mm:ss")
        // date holds the parsed date, while the remote identifier goes to uid.
        return TimeslotEntity(
            date = apiItem.attributes.date.let { dateInputFormat.parse(it) },
            uid = apiItem.id.toString(),
            toTime = apiItem.attributes.to_time.let { hmsInputFormat.parse(it) },
            fromTime = apiItem.attributes.from_time.let { hmsInputFormat.parse(it) }
        )
    }

    /**
     * Copies the caller fields one to one and converts only the id to text.
     */
    fun mapFromRemote(apiItem: CallerInfos): CallerEntity {
        return CallerEntity(
            uid = apiItem.id.toString(),
            firstname = apiItem.attributes.first_name,
            lastname = apiItem.attributes.last_name,
            company = apiItem.attributes.company,
            position = apiItem.attributes.position,
            photo = apiItem.attributes.photo,
            email = apiItem.attributes.email,
            phone = apiItem.attributes.phone,
            mobilePhone = apiItem.attributes.mobile_phone
        )
    }
}
