/*
 * Declares the one entry point the fragment calls to request this screen's data.
 */
package com.almeza.eventapp.scene.connect.category

interface ConnectCategoryInteractorInput {
    fun fetchConnectCategoryData()
}
