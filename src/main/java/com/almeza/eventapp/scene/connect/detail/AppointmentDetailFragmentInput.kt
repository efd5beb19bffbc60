package com.almeza.eventapp.scene.connect.detail

/**
 * Display side of this scene, implemented by AppointmentDetailFragment.
 */
interface AppointmentDetailFragmentInput {
    fun displayAppointmentDetailData(viewModel: AppointmentDetailViewModel)
    fun displayActionResult(success: Boolean)
}
