/*
 * Wires one login-by-email scene: the fragment feeds the interactor, the interactor feeds the
 * presenter, and the presenter and router hold the fragment only weakly.
 */
package com.almeza.eventapp.scene.LoginEmail

import java.lang.ref.WeakReference

object LoginEmailConfigurator {
    fun configureFragment(fragment: LoginEmailFragment) {
        val router = LoginEmailRouter()
        router.fragment = WeakReference(fragment)

        val presenter = LoginEmailPresenter()
        presenter.output = WeakReference(fragment)

        val interactor = LoginEmailInteractor()
        interactor.output = presenter

        fragment.output = interactor
        fragment.router = router
    }
}
