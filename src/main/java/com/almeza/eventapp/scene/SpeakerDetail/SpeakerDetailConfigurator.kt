/*
 * Builds the scene for one fragment: the fragment holds the interactor and router, the interactor
 * feeds the presenter, and presenter and router reach the fragment only weakly.
 */
package com.almeza.eventapp.scene.SpeakerDetail

import java.lang.ref.WeakReference

object SpeakerDetailConfigurator {
    fun configureFragment(fragment: SpeakerDetailFragment){
        val router = SpeakerDetailRouter()
        router.fragment = WeakReference(fragment)
        val presenter = SpeakerDetailPresenter()
        presenter.output = WeakReference(fragment)
        val interactor = SpeakerDetailInteractor()
        interactor.output = presenter
        fragment.output = interactor
        fragment.router = router
    }
}
