/*
 * Declares the callback the fragment implements to receive one room's view model for display.
 */
package com.almeza.eventapp.scene.OnAir

interface OnAirFragmentInput {
    fun displayOnAirData(viewModel: OnAirViewModel)
}
