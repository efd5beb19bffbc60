/*
 * Forwards a fetch request straight to the presenter without loading any data. If no presenter is
 * set, the call does nothing.
 */
package com.almeza.eventapp.scene.connect.category

class ConnectCategoryInteractor : ConnectCategoryInteractorInput {

    var output: ConnectCategoryPresenterInput? = null

    companion object {
        const val TAG = "ConnectCategoryInteractor"
    }

    override fun fetchConnectCategoryData() {
        output?.presentConnectCategoryData()
    }

}
