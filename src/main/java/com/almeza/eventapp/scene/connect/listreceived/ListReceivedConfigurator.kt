/*
 * Wires a ListReceivedFragment to a new interactor, presenter and router: the fragment calls the
 * interactor, which feeds the presenter, and the presenter and router hold the fragment only
 * weakly.
 */
package com.almeza.eventapp.scene.connect.listreceived

import java.lang.ref.WeakReference

object ListReceivedConfigurator {

    // MARK: public methods

    fun configureFragment(fragment: ListReceivedFragment) {
        val router = ListReceivedRouter()
        router.fragment = WeakReference(fragment)

        val presenter = ListReceivedPresenter()
        presenter.output = WeakReference(fragment)

        val interactor = ListReceivedInteractor()
        interactor.output = presenter

        fragment.output = interactor
        fragment.router = router
    }

}
