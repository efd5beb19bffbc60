/*
 * Display data for one room: label, type code, current conference and next title.
 */
package com.almeza.eventapp.scene.OnAir

import com.almeza.eventapp.presentation.model.Conference

data class OnAirViewModel (
    val roomId: Int,
    val roomName: String,
    val roomType: Int,
    val current: Conference?,
    val next: String?)
