/*
 * A time slot on a given date, shown as a from-to range.
 */
package com.almeza.eventapp.presentation.model

import java.text.SimpleDateFormat
import java.util.Date

data class Timeslot (val uid: String, val date: Date, val fromTime: Date, val toTime: Date) {

    fun getSlotFormatted() : String {
        // Uses a 24-hour pattern, giving text like "09h30 - 10h15" in the default time zone.
        val timeFormat = SimpleDateFormat("HH'h'mm")
        return timeFormat.format(fromTime) + " - " + timeFormat.format(toTime)
    }
}
