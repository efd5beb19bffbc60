/*
 * Builds a view model from a localized title string and an empty category list. It passes the view
 * model to the fragment only if the weak reference still holds it.
 */
package com.almeza.eventapp.scene.connect.category

import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import java.lang.ref.WeakReference

class ConnectCategoryPresenter : ConnectCategoryPresenterInput {

    var output: WeakReference<ConnectCategoryFragmentInput>? = null

    companion object {
        const val TAG = "ConnectCategoryPresenter"
    }

    override fun presentConnectCategoryData() {
        val arr = arrayListOf<ConnectCategoryModel>()
        val viewmodel = ConnectCategoryViewModel(
            app().context.getString(R.string.category_agenda_title),
            arr
        )
        // If output is unset or the fragment has been collected, the view model is dropped without
        // error.
        output?.get()?.displayConnectCategoryData(viewmodel)
    }

}
