/*
 * Wires a ListSendedFragment to its interactor, presenter and router, with the presenter and
 * router holding the fragment through weak references.
 */
package com.almeza.eventapp.scene.connect.listsended

import java.lang.ref.WeakReference

object ListSendedConfigurator {

    fun configureFragment(fragment: ListSendedFragment) {

        val router = ListSendedRouter()
        router.fragment = WeakReference(fragment)

        val presenter = ListSendedPresenter()
        presenter.output = WeakReference(fragment)

        val interactor = ListSendedInteractor()
        interactor.output = presenter

        fragment.output = interactor
        fragment.router = router

    }

}
