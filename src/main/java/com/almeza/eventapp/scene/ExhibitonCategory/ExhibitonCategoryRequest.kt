package com.almeza.eventapp.scene.ExhibitonCategory

/**
 * The contract between the VC and the Interactor.
 * It is an aggregate of the models.
 */
class ExhibitonCategoryRequest
