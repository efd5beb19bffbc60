/*
 * Callback through which masterclass results are handed to the view.
 */
package com.almeza.eventapp.scene.MasterclassList

interface MasterclassListFragmentInput {
    fun displayMasterclassListData(viewModel: MasterclassListViewModel)
}
