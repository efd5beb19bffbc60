package com.almeza.eventapp.scene.ExhibitonCategory

import java.lang.ref.WeakReference

/**
 * The global Configurator that sets up the Fragment VIP by assigning concrete classes
 */
object ExhibitonCategoryConfigurator {
    /**
     * Configure the fragment
     */
    fun configureFragment(fragment: ExhibitonCategoryFragment) {
        // The fragment holds the interactor and router strongly, and the interactor holds the
        // presenter. Presenter and router point back only weakly, so the whole chain goes away
        // with the fragment.
        val router = ExhibitonCategoryRouter()
        router.fragment = WeakReference(fragment)

        val presenter = ExhibitonCategoryPresenter()
        presenter.output = WeakReference(fragment)

        val interactor = ExhibitonCategoryInteractor()
        interactor.output = presenter

        fragment.output = interactor
        fragment.router = router


    }
}
