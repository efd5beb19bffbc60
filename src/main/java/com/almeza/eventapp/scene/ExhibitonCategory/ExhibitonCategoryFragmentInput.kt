package com.almeza.eventapp.scene.ExhibitonCategory

/**
 * The presenter calls this through a weak reference, so a collected fragment simply gets no
 * update.
 */
interface ExhibitonCategoryFragmentInput {
    /**
     * Displays the data to the View
     * @param viewModel the view model
     */
     fun displayExhibitonCategoryData(viewModel: ExhibitonCategoryViewModel)
}
