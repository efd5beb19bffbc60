/*
 * Request entry the fragment calls; the interactor forwards it to the presenter.
 */
package com.almeza.eventapp.scene.AgendaCategory

interface AgendaCategoryInteractorInput {
    fun fetchAgendaCategoryData()
}
