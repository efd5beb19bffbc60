package com.almeza.eventapp.scene.SpeakerList

import com.almeza.eventapp.presentation.model.Speaker
import com.almeza.eventapp.shared.base.BaseInteractor
import kotlinx.coroutines.launch

/**
 * SpeakerListInteractor class
 *
 * The Interactor is responsible for performing business logic. In the case of Clean Swift, the Interactor is also responsible for making requests to fetch or modify data related to a View. The Iteractor is not aware of how this data is presented to the user.
 */
class SpeakerListInteractor: BaseInteractor(), SpeakerListInteractorInput, SpeakerListDataStore {


    /*
        Class variables.
     */
    var output: SpeakerListPresenterInput? = null
    /**
     * The getter never returns null. While the field is unset, it builds a new SpeakerListWorker
     * on every read.
     */
    var workerInput: SpeakerListWorkerInput? = null
        get() = field ?: SpeakerListWorker()

    companion object {
        const val TAG = "SpeakerListInteractor" //log tag
    }

    /*
        Stores the fetched speakers.
     */
    override var items: List<Speaker> = emptyList()


    /**
     * Get the selected item, at its position in the list as shown, sorted by last_name.
     */
    override fun selectedItem(position: Int): Speaker{
        return items.sortedWith(compareBy({ it.last_name }))[position]
    }

    /**
     * Fetch SpeakerList data.
     *
     * This will be the main function for all the business logic related  with this view.
     */
    override fun fetchSpeakerListData(request: SpeakerListRequest) {
        val response = SpeakerListResponse()
        scope.launch {
            // items keeps the unsorted fetch result. A null result becomes an empty list, so the
            // presenter is still called.
            items = workerInput?.getSpeakers() ?: emptyList()
            // Only the response gets the copy sorted by last_name, e.g. Young, Adams becomes
            // Adams, Young.
            response.listOfSpeaker = items.sortedWith(compareBy({ it.last_name }))
            output?.presentSpeakerListData(response)
        }
    }

}
