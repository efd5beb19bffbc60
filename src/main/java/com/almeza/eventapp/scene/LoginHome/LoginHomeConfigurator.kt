/*
 * Wires one LoginHome scene: the fragment calls the interactor, the interactor reports to the
 * presenter, and the presenter calls back into the fragment, which it holds weakly like the
 * router.
 */
package com.almeza.eventapp.scene.LoginHome

import java.lang.ref.WeakReference

object LoginHomeConfigurator {

    fun configureFragment(fragment: LoginHomeFragment) {
        val router = LoginHomeRouter()
        router.fragment = WeakReference(fragment)

        val presenter = LoginHomePresenter()
        presenter.output = WeakReference(fragment)

        val interactor = LoginHomeInteractor()
        interactor.output = presenter

        fragment.output = interactor
        fragment.router = router
    }
}
