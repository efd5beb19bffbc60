/*
 * Contract the presenter calls to hand a finished view model to the screen.
 */
package com.almeza.eventapp.scene.AgendaCategory

interface AgendaCategoryFragmentInput {
    fun displayAgendaCategoryData(viewModel: AgendaCategoryViewModel)
}
