/*
 * Called by the interactor to build the view model and send it to the view.
 */
package com.almeza.eventapp.scene.AgendaCategory

interface AgendaCategoryPresenterInput {
    fun presentAgendaCategoryData()
}
