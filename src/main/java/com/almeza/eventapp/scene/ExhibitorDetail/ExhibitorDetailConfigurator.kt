/*
 * Wires one exhibitor-detail scene. The fragment calls the interactor, the interactor feeds the
 * presenter, and the presenter reaches back to the fragment through a weak reference. The router
 * also holds the fragment through a weak reference.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

import java.lang.ref.WeakReference

object ExhibitorDetailConfigurator {

    fun configureFragment(fragment: ExhibitorDetailFragment) {

        val router = ExhibitorDetailRouter()
        router.fragment = WeakReference(fragment)

        val presenter = ExhibitorDetailPresenter()
        presenter.output = WeakReference<ExhibitorDetailFragmentInput>(fragment)

        val interactor = ExhibitorDetailInteractor()
        interactor.output = presenter
        fragment.output = interactor
        fragment.router = router
    }
}
