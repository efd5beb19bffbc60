/*
 * Holds one plan: uid, title, image string, plus its coordinate and object-type lists.
 */
package com.almeza.eventapp.data.entities

data class PlanEntity(
   val uid: String,
   val title: String,
   val image: String,
   val coordinates: List<PlanCoordinateEntity>,
   val objectTypes: List<PlanTypeEntity>,
)
