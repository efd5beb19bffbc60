/*
 * Loads exhibitors from the worker in a coroutine on the inherited scope, keeps the raw list in
 * exhibitors, sorts it and sends the result to the presenter output. Sorting reads exhibitorType
 * when the coroutine runs, so set it before fetching.
 */
package com.almeza.eventapp.scene.ExhibitorList

import com.almeza.eventapp.presentation.model.Brand
import com.almeza.eventapp.shared.base.BaseInteractor
import kotlinx.coroutines.launch

class ExhibitorListInteractor : BaseInteractor(),
        ExhibitorListInteractorInput,
        ExhibitorListDataStore {

    companion object {
        const val TAG = "ExhibitorListInteractor"
    }

    var output: ExhibitorListPresenterInput? = null

    var workerInput : ExhibitorListWorkerInput? = null
    get() = field ?: ExhibitorListWorker()

     override var exhibitorType: Int = 0
    override var exhibitors = emptyList<Brand>()

    override fun fetchExhibitorListData(request: ExhibitorListRequest) {
        val response = ExhibitorListResponse()
        scope.launch {
            exhibitors = workerInput?.getExhibitors() ?: emptyList()
            response.listOfExhibitor = sortExhibitors(exhibitors)
            output?.presentExhibitorListData(response)
        }
    }

    // Orders by sponsoring level (unsponsored last), then by name
    fun sortExhibitors(items: List<Brand>): List<Brand> {
        return if(exhibitorType == 0) {
            // sortedBy is stable, so sorting by name and then by level keeps names in order within
            // each level. For example, (B,1),(A,null),(A,1) becomes (A,1),(B,1),(A,null).
            items.sortedBy { it.name }.sortedBy { it.sponsoring?.level ?: 99 }
        } else {
            items.filter { it.exposition?.uid == 2 }.sortedBy { it.name }.sortedBy { it.sponsoring?.level ?: 99 }
        }
    }

}
