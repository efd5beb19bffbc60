/*
 * Wires one list scene: fragment to interactor, interactor to presenter, and presenter back to the
 * fragment, plus a router. Call it before the fragment uses output or router.
 */
package com.almeza.eventapp.scene.ConferenceList

import java.lang.ref.WeakReference

//**
// ConferenceList module configurator
//**
object ConferenceListConfigurator {

    fun configureFragment(fragment: ConferenceListFragment) {
        val router: ConferenceListRouter = ConferenceListRouter()
        router.fragment = WeakReference<ConferenceListFragment>(fragment)
        val presenter: ConferenceListPresenter = ConferenceListPresenter()
        // Presenter and router hold the fragment weakly, so the fragment's strong chain does not
        // loop back.
        presenter.output = WeakReference<ConferenceListFragmentInput>(fragment)
        val interactor: ConferenceListInteractor = ConferenceListInteractor()
        interactor.output = presenter
        fragment.output = interactor
        fragment.router = router
    }

}
