package com.almeza.eventapp.scene.ExhibitonCategory

/**
 * The request carries no fields yet.
 */
interface ExhibitonCategoryInteractorInput {
    /**
     * Request data from the back end
     * @param request provides additional information to the interactor as needed.
     */
    fun fetchExhibitonCategoryData(request: ExhibitonCategoryRequest)
}
