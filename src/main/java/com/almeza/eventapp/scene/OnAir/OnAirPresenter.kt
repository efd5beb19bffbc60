/*
 * Builds an OnAirViewModel from an OnAirResponse plus the room's label and level, found in the
 * app's main event, and hands it to the fragment held in output.
 */
package com.almeza.eventapp.scene.OnAir

import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.ContentViewMapper
import java.lang.ref.WeakReference

class OnAirPresenter : OnAirPresenterInput {

    /**
     * Held weakly so the presenter does not keep the fragment alive; once it is cleared, results
     * are dropped without error.
     */
    var output: WeakReference<OnAirFragmentInput>? = null
    var mapper = ContentViewMapper()

    override fun presentOnAirData(response: OnAirResponse) {

        // With no main event loaded, nothing is displayed at all.
        app().contentRepository.getMainEvent()?.let { event ->
            val room = event.conferences_rooms.find { it.uid == response.roomId }

            // Room type: 0 for levels 0 and 1, 1 for any other level or an unknown room
            val viewModel = OnAirViewModel(response.roomId, room?.label ?: "", when (room?.level ?: -1) {
                0, 1 -> 0
                else -> 1 }, response.current, response.next?.title)

            output?.get()?.displayOnAirData(viewModel)
        }
    }

    companion object {
        const val TAG = "OnAirPresenter"
    }
}
