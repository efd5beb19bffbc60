/*
 * Holds the masterclass conferences and rooms for display; both lists stay null until assigned.
 */
package com.almeza.eventapp.scene.MasterclassList

import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.EventObject

data class MasterclassListViewModel(var listOfMasterclass: List<Conference>? = null, var listOfRoom: List<EventObject>? = null)
