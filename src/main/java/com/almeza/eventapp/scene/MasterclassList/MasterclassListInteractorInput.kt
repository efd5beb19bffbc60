/*
 * Declares the call that requests masterclasses for one day and room.
 */
package com.almeza.eventapp.scene.MasterclassList

interface MasterclassListInteractorInput {
	fun fetchMasterclassListData(request: MasterclassListRequest)
}
