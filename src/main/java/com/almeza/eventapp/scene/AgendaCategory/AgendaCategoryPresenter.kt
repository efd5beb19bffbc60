package com.almeza.eventapp.scene.AgendaCategory

import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import java.lang.ref.WeakReference

class AgendaCategoryPresenter : AgendaCategoryPresenterInput {

    // view layer class will provide this
    var output: WeakReference<AgendaCategoryFragmentInput>? = null

    companion object {
        const val TAG = "AgendaCategoryPresenter"
    }

    override fun presentAgendaCategoryData() {
        // parse our data in a form suitable for view layer
        val categories: ArrayList<AgendaCategoryModel> = ArrayList()
        val title = app().context.getString(R.string.category_agenda_title)
        val viewModel = AgendaCategoryViewModel(title, categories)

        // pass our data to view layer
        output?.get()?.displayAgendaCategoryData(viewModel)
    }
}
