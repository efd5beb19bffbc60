/*
 * Declares the callback through which the presenter hands a built view model to the screen.
 */
package com.almeza.eventapp.scene.connect.category

interface ConnectCategoryFragmentInput {
    fun displayConnectCategoryData(viewModel: ConnectCategoryViewModel)
}
