/*
 * Request entry point the fragment calls to fetch dashboard data.
 */
package com.almeza.eventapp.scene.dashboard

interface DashboardInteractorInput {
    fun fetchDashboardData(request: DashboardRequest)
}
