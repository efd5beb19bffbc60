/*
 * Wires the favorite-category scene into a loop: the fragment sends to the interactor, the
 * interactor to the presenter, and the presenter back to the fragment through a weak reference.
 * The router also holds the fragment weakly.
 */
package com.almeza.eventapp.scene.FavoriteCategory

import java.lang.ref.WeakReference

object FavoriteCategoryConfigurator {

    // MARK: Configuration method

    fun configureFragment(fragment: FavoriteCategoryFragment) {

        val router = FavoriteCategoryRouter()
        router.fragment = WeakReference(fragment)

        val presenter = FavoriteCategoryPresenter()
        presenter.output = WeakReference<FavoriteCategoryFragmentInput>(fragment)

        val interactor = FavoriteCategoryInteractor()
        interactor.output = presenter

        fragment.output = interactor
        fragment.router = router
    }

}
