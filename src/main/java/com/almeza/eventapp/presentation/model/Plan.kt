/*
 * Groups a plan's title and image with its placed items and item types.
 */
package com.almeza.eventapp.presentation.model

data class Plan(
  val uid: String,
  val title: String,
  val image: String,
  val coordinates: List<PlanItem>,
  val objectTypes: List<PlanType>
)
