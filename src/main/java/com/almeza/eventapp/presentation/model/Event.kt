/*
 * Immutable event record holding the event's details and its labelled object lists, plus a
 * computed list of the days it covers.
 */
package com.almeza.eventapp.presentation.model

import java.util.Calendar
import java.util.Date

/**
 * eventDates is rebuilt on each read by adding one day at a time from from_date, keeping time of
 * day; 10:00 day 1 to 09:00 day 3 gives two dates.
 */
data class Event(
  val uid: String,
  val name: String,
  val from_date: Date,
  val to_date: Date,
  val website: String,
  val privacy_terms: String,
  val logo: String,
  val exposition: List<EventObject>,
  val sponsoring: List<EventObject>,
  val conferences_rooms: List<EventObject>,
  val conferences_types: List<EventObject>
) {
  /**
   * Every day of the event, from from_date to to_date.
   */
  val eventDates: List<Date> get() =
    generateSequence(from_date) { Calendar.getInstance().apply { time = it; add(Calendar.DATE, 1) }.time }
      .takeWhile { !it.after(to_date) }.toList()
}
