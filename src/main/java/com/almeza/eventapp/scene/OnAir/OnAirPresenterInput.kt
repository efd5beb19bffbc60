/*
 * Contract through which on-air results reach the presenter for display.
 */
package com.almeza.eventapp.scene.OnAir

interface OnAirPresenterInput {
    fun presentOnAirData(response: OnAirResponse)
}
