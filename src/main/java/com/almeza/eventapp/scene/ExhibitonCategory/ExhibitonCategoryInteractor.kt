/*
 * Answers every category request by passing a new, empty response straight to the presenter, if
 * one is set.
 */
package com.almeza.eventapp.scene.ExhibitonCategory

/**
 *  On instantiation, takes in requests for data and returns a model to the `Presenter`
 */
class ExhibitonCategoryInteractor : ExhibitonCategoryInteractorInput {
    var output:ExhibitonCategoryPresenterInput? = null

    var workerInput: ExhibitonCategoryWorkerInput? = null
        get() {
            if (field == null) {
                // While no worker is set, each read returns a fresh worker, and that worker is not
                // stored in the field.
                return ExhibitonCategoryWorker()
            }

            return field
        }
        set(value) {
            field = value
        }

    override fun fetchExhibitonCategoryData(request: ExhibitonCategoryRequest) {
        val resultData = ExhibitonCategoryResponse()
        output?.presentExhibitonCategoryData(resultData)
    }

    companion object {
        const val TAG =
            "ExhibitonCategoryInteractor"
    }

}
