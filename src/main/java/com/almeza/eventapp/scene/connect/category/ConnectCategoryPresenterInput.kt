/*
 * Declares the step the interactor calls to have the presenter build and deliver the view model.
 */
package com.almeza.eventapp.scene.connect.category

interface ConnectCategoryPresenterInput {
    fun presentConnectCategoryData()
}
