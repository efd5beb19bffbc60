/*
 * Copies the conference and room lists from a response into a new view model and passes it to the
 * fragment. The fragment is held through a weak reference, so the presenter does not keep it
 * alive.
 */
package com.almeza.eventapp.scene.ConferenceList

import com.almeza.eventapp.presentation.ContentViewMapper
import java.lang.ref.WeakReference

class ConferenceListPresenter: ConferenceListPresenterInput {


    // MARK: Properties

    companion object {
        const val TAG = "ConferenceListPresenter"
    }

    // MARK: Dependencies

    var output: WeakReference<ConferenceListFragmentInput>? = null
    var mapper : ContentViewMapper = ContentViewMapper()

    override fun presentConferenceListData(response: ConferenceListResponse) {
        val viewModel = ConferenceListViewModel()

        viewModel.listOfConference = response.listOfConference
        viewModel.listOfRoom = response.listOfRoom
        // Nothing is displayed if output is unset or the fragment has already been collected.
        output?.get()?.displayConferenceListData(viewModel)
    }


}
