/*
 * Holds the filtered masterclasses and distinct rooms; both stay null until the interactor fills
 * them.
 */
package com.almeza.eventapp.scene.MasterclassList

import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.EventObject

data class MasterclassListResponse(
	var listOfMasterclass: List<Conference>? = null,
	var listOfRoom: List<EventObject>? = null)
