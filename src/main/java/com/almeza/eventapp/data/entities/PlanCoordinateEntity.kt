/*
 * Holds one Float x/y pair with planTypeId and objectId strings; no range is checked.
 */
package com.almeza.eventapp.data.entities

data class PlanCoordinateEntity(
    val planTypeId: String,
    val objectId: String,
    val percX: Float,
    val percY: Float
)
