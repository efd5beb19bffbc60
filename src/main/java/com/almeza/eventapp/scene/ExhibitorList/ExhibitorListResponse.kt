/*
 * Holds the sorted exhibitor list. It is null until the interactor fills it.
 */
package com.almeza.eventapp.scene.ExhibitorList

import com.almeza.eventapp.presentation.model.Brand

data class ExhibitorListResponse (
        var listOfExhibitor: List<Brand>? = null
)
