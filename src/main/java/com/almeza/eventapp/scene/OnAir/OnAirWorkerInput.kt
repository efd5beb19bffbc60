/*
 * Contract for loading conferences; callers must invoke it from a coroutine.
 */
package com.almeza.eventapp.scene.OnAir

import com.almeza.eventapp.presentation.model.Conference

interface OnAirWorkerInput {
    suspend fun getConferences(): List<Conference>
}
