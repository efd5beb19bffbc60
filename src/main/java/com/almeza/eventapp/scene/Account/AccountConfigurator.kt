/*
 * Wires the Account scene: the fragment holds the interactor and router, the interactor holds the
 * presenter, and the presenter and router hold the fragment only weakly.
 */
package com.almeza.eventapp.scene.Account

import java.lang.ref.WeakReference

object AccountConfigurator {

    fun configureFragment(fragment: AccountFragment) {
        val router = AccountRouter()
        router.fragment = WeakReference(fragment)

        val presenter = AccountPresenter()
        presenter.output = WeakReference(fragment)

        val interactor = AccountInteractor()
        interactor.output = presenter

        fragment.output = interactor
        fragment.router = router
    }

}
