package com.almeza.eventapp.scene.ExhibitonCategory

/**
 * This is called by the interactor once data is ready.
 */
interface ExhibitonCategoryPresenterInput {
    /**
     * Uses the `ExhibitonCategoryResponse` from the `Interactor` to present data to the user.
     * @param response model with information from the back end and implementation frameworks.
     */
    fun presentExhibitonCategoryData(response: ExhibitonCategoryResponse)
}
