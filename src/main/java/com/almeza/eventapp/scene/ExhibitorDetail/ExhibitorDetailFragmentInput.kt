/*
 * Display contract the presenter calls with a ready view model.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

interface ExhibitorDetailFragmentInput {
    fun displayExhibitorDetailData(viewModel: ExhibitorDetailViewModel)
}
