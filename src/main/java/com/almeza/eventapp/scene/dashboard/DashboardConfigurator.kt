/*
 * Wires one dashboard scene: the fragment sends requests to the interactor, which passes responses
 * to the presenter, while the presenter and router hold the fragment weakly.
 */
package com.almeza.eventapp.scene.dashboard

import java.lang.ref.WeakReference

// magic external configurator

object DashboardConfigurator {

    // MARK: Configure

    fun configureFragment(fragment: DashboardFragment) {
        val router = DashboardRouter()
        router.fragment = WeakReference(fragment)

        val presenter = DashboardPresenter()
        presenter.output = WeakReference(fragment)

        val interactor = DashboardInteractor()
        interactor.output = presenter

        fragment.output = interactor
        fragment.router = router
    }
}
