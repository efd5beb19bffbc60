/*
 * Wraps the response's exhibitor in a view model and passes it to the fragment, which is held
 * weakly. If the fragment is unset or already collected, the result is dropped.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

import java.lang.ref.WeakReference

class ExhibitorDetailPresenter : ExhibitorDetailPresenterInput {

    var output: WeakReference<ExhibitorDetailFragmentInput>? = null


companion object {
    const val TAG = "ExhibitorDetailPresenter"
}

    override fun presentExhibitorDetailData(response: ExhibitorDetailResponse) {

        this.output?.get()?.let {
            val viewModel = ExhibitorDetailViewModel(response.exhibitor)
            it.displayExhibitorDetailData(viewModel)
        }
    }


}
