/*
 * Holds the exhibitor brands to display; the list stays null until something assigns it.
 */
package com.almeza.eventapp.scene.ExhibitorList

import com.almeza.eventapp.presentation.model.Brand

data class ExhibitorListViewModel(var listOfExhibitor: List<Brand>? = null)
