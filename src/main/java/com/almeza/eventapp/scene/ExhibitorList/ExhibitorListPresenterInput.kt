/*
 * Declares the callback through which the interactor hands over its response.
 */
package com.almeza.eventapp.scene.ExhibitorList

interface ExhibitorListPresenterInput {
    fun presentExhibitorListData(response: ExhibitorListResponse)
}
