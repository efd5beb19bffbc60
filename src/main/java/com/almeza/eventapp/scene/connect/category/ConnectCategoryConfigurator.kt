/*
 * Builds one screen's parts and links them in a loop: fragment to interactor, interactor to
 * presenter, and presenter back to the fragment. The presenter and router hold the fragment only
 * weakly.
 */
package com.almeza.eventapp.scene.connect.category

import java.lang.ref.WeakReference

object ConnectCategoryConfigurator {

    fun configureFragment(fragment: ConnectCategoryFragment) {
        val router = ConnectCategoryRouter()
        router.fragment = WeakReference(fragment)

        val presenter = ConnectCategoryPresenter()
        presenter.output = WeakReference(fragment)

        val interactor = ConnectCategoryInteractor()
        interactor.output = presenter

        fragment.output = interactor
        fragment.router = router
    }

}
