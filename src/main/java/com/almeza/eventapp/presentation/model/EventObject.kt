/*
 * Immutable labelled entry with a numeric id and level, used in Event's lists.
 */
package com.almeza.eventapp.presentation.model

data class EventObject(
  val uid: Int,
  val level: Int,
  val label: String
)
