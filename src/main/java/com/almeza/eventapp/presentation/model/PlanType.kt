/*
 * Describes one kind of plan item: level, label, object type and color string.
 */
package com.almeza.eventapp.presentation.model

data class PlanType(
  val uid: String,
  val level: Int,
  val label: String,
  val objectType: String,
  val color: String
)
