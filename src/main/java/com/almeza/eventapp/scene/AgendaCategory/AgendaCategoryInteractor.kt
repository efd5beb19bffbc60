package com.almeza.eventapp.scene.AgendaCategory

class AgendaCategoryInteractor : AgendaCategoryInteractorInput {
    // presenter layer class will provide this
    var output: AgendaCategoryPresenterInput? = null

    companion object {
        const val TAG = "AgendaCategoryInteractor"
    }

    /**
     * This loads no data; it only triggers the presenter, and does nothing while output is null.
     */
    override fun fetchAgendaCategoryData() {
        // We call output to pass our data to the presenter
        output?.presentAgendaCategoryData()
    }

}
