package com.almeza.eventapp.scene.connect.detail

import java.lang.ref.WeakReference

object AppointmentDetailConfigurator {
    /**
     * The fragment is held through weak references so the router and presenter don't keep it
     * alive. The interactor holds the presenter strongly.
     */
    fun configureFragment(fragment: AppointmentDetailFragment) {
        val router = AppointmentDetailRouter()
        router.setFragment(WeakReference(fragment))

        val presenter = AppointmentDetailPresenter()
        presenter.setOutput(WeakReference(fragment))

        val interactor = AppointmentDetailInteractor()
        interactor.setOutput(presenter)

        fragment.output = interactor
        fragment.router = router
    }
}
