/*
 * Wires the OnAir scene so the fragment calls the interactor, which feeds the presenter, which
 * updates the fragment.
 */
package com.almeza.eventapp.scene.OnAir

import java.lang.ref.WeakReference

object OnAirConfigurator {
    fun configureFragment(fragment: OnAirFragment) {
        val router = OnAirRouter()
        // Weak references keep the router and presenter from holding the fragment alive.
        router.fragment = WeakReference(fragment)

        val presenter = OnAirPresenter()
        presenter.output = WeakReference(fragment)

        val interactor = OnAirInteractor()
        interactor.output = presenter

        fragment.output = interactor

        fragment.router = router
    }
}
