/*
 * Wires one screen's parts: the fragment sends requests to the interactor, which passes them to
 * the presenter, which calls back into the fragment through a weak reference; the router handles
 * navigation.
 */
package com.almeza.eventapp.scene.AgendaCategory

import java.lang.ref.WeakReference

object AgendaCategoryConfigurator {

    // configure fragment
    fun configureFragment(fragment: AgendaCategoryFragment) {
        val router = AgendaCategoryRouter().also { it.fragment = WeakReference(fragment) }
        val presenter = AgendaCategoryPresenter().also { it.output = WeakReference(fragment) }
        val interactor = AgendaCategoryInteractor().also { it.output = presenter }
        fragment.output = interactor
        fragment.router = router
    }
}
