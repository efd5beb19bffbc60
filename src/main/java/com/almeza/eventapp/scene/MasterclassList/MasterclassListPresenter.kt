/*
 * Copies the interactor's response into a view model and passes it to the fragment held in output.
 */
package com.almeza.eventapp.scene.MasterclassList

import com.almeza.eventapp.presentation.ContentViewMapper
import java.lang.ref.WeakReference

class MasterclassListPresenter: MasterclassListPresenterInput  {

	var mapper: ContentViewMapper = ContentViewMapper()
	/**
	 * Held weakly so the presenter does not keep the fragment alive; once it is gone, results are
	 * dropped.
	 */
	var output: WeakReference<MasterclassListFragmentInput>? = null

	override fun presentMasterclassListData(response: MasterclassListResponse) {
		// create ViewModel to be presented
		val viewModel = MasterclassListViewModel()
		viewModel.listOfMasterclass = response.listOfMasterclass
		viewModel.listOfRoom = response.listOfRoom
		// forward ViewModel to view
		output?.get()?.displayMasterclassListData(viewModel)
	}

	companion object {
		const val TAG = "MasterclassListPresenter"
	}
}
