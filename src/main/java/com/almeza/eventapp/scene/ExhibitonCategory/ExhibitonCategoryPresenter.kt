package com.almeza.eventapp.scene.ExhibitonCategory

import com.almeza.eventapp.R
import com.almeza.eventapp.di.app

import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * On instantiation, transforms data and sends the ViewModel to the Fragment for display.
 */
class ExhibitonCategoryPresenter : ExhibitonCategoryPresenterInput {
    var output: WeakReference<ExhibitonCategoryFragmentInput>? = null

    override fun presentExhibitonCategoryData(response: ExhibitonCategoryResponse) {
        // Take model, and present it.
        // We have mocked data here.

        val title = app().context.getString(R.string.category_exhibiton_title)
        // The view model always gets an empty category list. Only the title comes from resources.
        val list = ArrayList<ExhibitonCategoryModel>()

        val viewModel = ExhibitonCategoryViewModel(title, list)
        output?.get()?.displayExhibitonCategoryData(viewModel)
    }

    companion object {
        const val TAG =
            "ExhibitonCategoryPresenter"
    }
}
