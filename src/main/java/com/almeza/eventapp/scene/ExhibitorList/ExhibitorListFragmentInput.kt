/*
 * Display contract implemented by ExhibitorListFragment, which receives the exhibitor list view
 * model through it.
 */
package com.almeza.eventapp.scene.ExhibitorList

interface ExhibitorListFragmentInput {
    fun displayExhibitorListData(viewModel: ExhibitorListViewModel)
}
