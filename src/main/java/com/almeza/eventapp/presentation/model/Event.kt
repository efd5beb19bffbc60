package com.almeza.eventapp.presentation.model

import java.util.Date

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
   * Returns just from_date then to_date, in that order; the days in between are not listed.
   */
  val eventDates: List<Date> get() = listOf(from_date, to_date)
}
