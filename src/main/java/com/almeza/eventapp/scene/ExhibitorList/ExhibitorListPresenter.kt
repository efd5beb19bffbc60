/*
 * Copies the sorted exhibitor list from the interactor's response into a view model and passes it
 * to the fragment, which is held by a weak reference.
 */
package com.almeza.eventapp.scene.ExhibitorList

import com.almeza.eventapp.presentation.ContentViewMapper
import java.lang.ref.WeakReference

class ExhibitorListPresenter : ExhibitorListPresenterInput {
    companion object {
        const val TAG = "ExhibitorListPresenter"
    }

     var output: WeakReference<ExhibitorListFragmentInput>? = null

    var mapper : ContentViewMapper = ContentViewMapper()

    override fun presentExhibitorListData(response: ExhibitorListResponse) {
        val viewModel = ExhibitorListViewModel()
        viewModel.listOfExhibitor = response.listOfExhibitor
        // Shows nothing if output is unset or the fragment has been collected.
        output?.get()?.displayExhibitorListData(viewModel)
    }

}
