/*
 * Request naming, by id, the room whose on-air data is wanted.
 */
package com.almeza.eventapp.scene.OnAir

data class OnAirRequest(
    val roomId: Int
)
