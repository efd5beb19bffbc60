/*
 * Display contract for the fragment: receives a dashboard view model.
 */
package com.almeza.eventapp.scene.dashboard

interface DashboardFragmentInput {
    fun displayDashboardData(viewModel: DashboardViewModel)
}
