package com.almeza.eventapp.scene.ExhibitonCategory

/**
 * The contract between the Presenter and the Interactor.
 * It is an aggregate of models
 */
class ExhibitonCategoryResponse
