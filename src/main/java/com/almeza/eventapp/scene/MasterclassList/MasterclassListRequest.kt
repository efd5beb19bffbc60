/*
 * Carries the day and room uid that filter the masterclass list.
 */
package com.almeza.eventapp.scene.MasterclassList

import java.util.Date

data class MasterclassListRequest(
	val date: Date,
	val room: Int
)
