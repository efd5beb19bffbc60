/*
 * Receives the interactor's response and holds its display target only weakly, so the fragment is
 * not kept alive.
 */
package com.almeza.eventapp.scene.dashboard

import java.lang.ref.WeakReference

class DashboardPresenter : DashboardPresenterInput {

    companion object {
        const val TAG: String = "DashboardPresenter"
    }

    // MARK: Properties

    var output: WeakReference<DashboardFragmentInput>? = null

    // MARK: Presentation logic

    override fun presentDashboardData(response: DashboardResponse) {

    }
}
