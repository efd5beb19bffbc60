/*
 * Wires the SpeakerList parts for one fragment in a loop: fragment to interactor, interactor to
 * presenter, presenter back to fragment. The router and presenter reach the fragment only through
 * weak references.
 */
package com.almeza.eventapp.scene.SpeakerList

import java.lang.ref.WeakReference

object SpeakerListConfigurator {

    //MARK: - SpeakerList module configuration
    fun configureFragment(fragment: SpeakerListFragment) {

        val router: SpeakerListRouter = SpeakerListRouter()
        // A WeakReference does not keep the fragment from being garbage-collected, so the router's
        // and presenter's links to it can become empty.
        router.fragment = WeakReference(fragment)

        val presenter = SpeakerListPresenter()
        presenter.output = WeakReference(fragment)

        val interactor = SpeakerListInteractor()
        interactor.output = presenter

        fragment.router = router
        fragment.output = interactor

    }
}
