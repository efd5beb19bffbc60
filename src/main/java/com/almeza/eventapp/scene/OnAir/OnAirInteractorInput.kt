/*
 * Declares the request entry point the fragment calls once per room to ask for on-air data.
 */
package com.almeza.eventapp.scene.OnAir

interface OnAirInteractorInput {
    fun fetchOnAirData(request: OnAirRequest)
}
