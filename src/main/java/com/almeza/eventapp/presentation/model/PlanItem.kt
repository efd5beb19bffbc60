/*
 * Places one object, by type and object ids, at percX/percY on a plan.
 */
package com.almeza.eventapp.presentation.model

data class PlanItem(
  val planTypeId: String,
  val objectId: String,
  val percX: Float,
  val percY: Float
)
