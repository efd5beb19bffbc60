/*
 * Immutable appointment record whose helpers render its day and start time as default-locale
 * strings.
 */
package com.almeza.eventapp.presentation.model

import java.util.Date

data class Appointment(val uid: String,
                       val status: String,
                       val callerId: Int,
                       val date: Date,
                       val fromTime: Date,
                       val toTime: Date,
                       val message: String,
                       val location: String,
                       val timeslots: List<Timeslot>,
                       val caller: Caller?) {

    /**
     * Builds a fresh LONG-style date formatter on each call.
     */
    fun getDateFormatted(): String {
        val dateFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG)
        return dateFormat.format(date)
    }

    /**
     * Shows only fromTime in SHORT style; toTime is never formatted here.
     */
    fun getTimeFormatted(): String {
        val timeFormat = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT)
        return timeFormat.format(fromTime)
    }

    /**
     * Takes the day from date and the clock time from fromTime, joined by one space.
     */
    fun getDateTimeFormatted(): String {
        return "${java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(date)}" +
                " ${java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(fromTime)}"
    }
}
