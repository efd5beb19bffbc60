/*
 * Result for one room: current and next conferences, each possibly null.
 */
package com.almeza.eventapp.scene.OnAir

import com.almeza.eventapp.presentation.model.Conference

data class OnAirResponse (
    val roomId: Int,
    val current: Conference?,
    val next: Conference?)
