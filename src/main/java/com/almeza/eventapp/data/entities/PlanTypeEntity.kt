/*
 * Holds one plan object type: string uid, Int level, label, objectType and color string.
 */
package com.almeza.eventapp.data.entities

data class PlanTypeEntity(
    val uid: String,
    val level: Int,
    val label: String,
    val objectType: String,
    val color: String
)
