/*
 * Wires the exhibitor list scene: the fragment sends requests to the interactor, the interactor
 * reports to the presenter, and the presenter and router hold the fragment only through weak
 * references, so they do not keep it alive.
 */
package com.almeza.eventapp.scene.ExhibitorList

import java.lang.ref.WeakReference

object ExhibitorListConfigurator {
    // MARK: Configuration

    fun configureFragment(fragment: ExhibitorListFragment) {
        val router = ExhibitorListRouter()
        router.fragment = WeakReference(fragment)

        val presenter = ExhibitorListPresenter()
        presenter.output = WeakReference(fragment)

        val interactor = ExhibitorListInteractor()
        interactor.output = presenter

        fragment.output = interactor
        fragment.router = router
    }
}
