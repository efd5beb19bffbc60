package com.almeza.eventapp.scene.connect.detail

import java.lang.ref.WeakReference

object AppointmentDetailConfigurator {
    /**
     * The fragment is held through weak references so the router and presenter don't keep it
     * alive. The interactor holds the presenter strongly.
     */
    fun configureFragment(fragment: AppointmentDetailFragment) {
        val router = AppointmentDetailRouter()
        router.fragment = WeakReference(fragment)

        val presenter = AppointmentDetailPresenter()
        presenter.output = WeakReference(fragment)

        val interactor = AppointmentDetailInteractor()
        interactor.output = presenter

        fragment.output = interactor
        fragment.router = router
    }
}
