/*
 * Wires the fragment into a loop: fragment feeds the interactor, the interactor feeds the
 * presenter, and the presenter answers the fragment.
 */
package com.almeza.eventapp.scene.MasterclassList

import java.lang.ref.WeakReference

object MasterclassListConfigurator {

	fun configureFragment(fragment: MasterclassListFragment)
	{
		val router = MasterclassListRouter()
		router.fragment = WeakReference(fragment)

		val presenter = MasterclassListPresenter()
		// Weak references keep the presenter and router from holding the fragment alive.
		presenter.output = WeakReference(fragment)

		var interactor = MasterclassListInteractor()
		interactor.output = presenter

		fragment.output = interactor
		fragment.router = router
	}
}
