/*
 * Wires the scene's cycle: the fragment calls the interactor, the interactor reports to the
 * presenter, and the presenter and router hold the fragment only weakly, so this chain never keeps
 * it alive.
 */
package com.almeza.eventapp.scene.connect.listappointments

import java.lang.ref.WeakReference

object ListAppointmentsConfigurator {

    fun configureFragment(fragment: ListAppointmentsFragment) {
        val router = ListAppointmentsRouter()
        router.fragment = WeakReference(fragment)

        val presenter = ListAppointmentsPresenter()
        presenter.output = WeakReference(fragment)

        val interactor = ListAppointmentsInteractor()
        interactor.output = presenter

        fragment.output = interactor
        fragment.router = router
    }
}
