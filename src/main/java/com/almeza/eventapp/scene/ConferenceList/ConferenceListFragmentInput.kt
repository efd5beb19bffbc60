/*
 * Declares the single callback through which the fragment receives its view model.
 */
package com.almeza.eventapp.scene.ConferenceList

interface ConferenceListFragmentInput {
    fun displayConferenceListData(viewModel: ConferenceListViewModel)
}
