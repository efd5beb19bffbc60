/*
 * Wires one LoginSelect scene around a fragment. The fragment strongly owns the interactor and the
 * router, and the interactor owns the presenter.
 */
package com.almeza.eventapp.scene.LoginSelect

import java.lang.ref.WeakReference

object LoginSelectConfigurator {

    fun configureFragment(fragment: LoginSelectFragment) {
        val router = LoginSelectRouter()
        router.fragment = WeakReference(fragment)
        val presenter = LoginSelectPresenter()
        // The presenter and router point back to the fragment only through weak references, so
        // this chain never keeps the fragment alive.
        presenter.output = WeakReference(fragment)
        val interactor = LoginSelectInteractor()
        interactor.output = presenter
        fragment.output = interactor
        fragment.router = router
    }

}
