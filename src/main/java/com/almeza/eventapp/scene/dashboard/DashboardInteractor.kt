package com.almeza.eventapp.scene.dashboard

/**
 * Takes fetch requests from the fragment and hands a response to the presenter. It does nothing
 * while output is null.
 */
class DashboardInteractor : DashboardInteractorInput {

    companion object {
        const val TAG: String = "DashboardInteractor"
    }

    // MARK: - Properties

    var output: DashboardPresenterInput? = null
    // falls back to a fresh worker without storing it
    var workerInput: DashboardWorkerInput? = null
        get() = field ?: DashboardWorker()

    // MARK: Business logic

    override fun fetchDashboardData(request: DashboardRequest) {
        val response = DashboardResponse()
        output?.presentDashboardData(response)
    }
}
