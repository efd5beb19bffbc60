/*
 * Declares how the interactor hands a finished response to the presenter.
 */
package com.almeza.eventapp.scene.MasterclassList

interface MasterclassListPresenterInput {
	fun presentMasterclassListData(response: MasterclassListResponse)
}
