/*
 * Contract the interactor calls to hand a response to presentation.
 */
package com.almeza.eventapp.scene.dashboard

interface DashboardPresenterInput {
    fun presentDashboardData(response: DashboardResponse)
}
