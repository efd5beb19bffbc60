/*
 * Builds the masterclass list for one day and room and hands it to the presenter. The first fetch
 * loads conferences through the worker and caches them in conferencies, and later calls reuse that
 * cache. Each response holds the conferences that sortItems filters and orders, plus the distinct
 * rooms of conferences of conferenceType. Set output before fetching, or the response is dropped.
 */
package com.almeza.eventapp.scene.MasterclassList

import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.scene.ConferenceList.ConferenceListDataStore
import com.almeza.eventapp.shared.base.BaseInteractor
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class MasterclassListInteractor: BaseInteractor(), MasterclassListInteractorInput, ConferenceListDataStore {

    // Falls back to the default worker when none is set
    var workerInput: MasterclassListWorkerInput? = null
        get() = field ?: MasterclassListWorker()

    var output: MasterclassListPresenterInput? = null

    override var conferencies: List<Conference> = emptyList()
    /**
     * Type uid that filters both the listed items and the room list.
     */
    override var conferenceType = 2


    override fun fetchMasterclassListData(request: MasterclassListRequest) {
        val response = MasterclassListResponse()
        // An empty fetch result leaves the cache empty, so the next call fetches again.
        if (conferencies.isEmpty()) {
            // The presenter is called inside the coroutine, after the worker returns.
            scope.launch {
                // Fetch list of masterclasses from a data source
                conferencies = workerInput?.getMasterclasss() ?: emptyList()

                // setting up response
                response.listOfMasterclass = sortItems(conferencies, request.date, request.room)
                // Rooms come from conferences of this type on every day; distinctBy keeps the
                // first room seen for each uid.
                val roomList = conferencies.map {
                    if (it.type?.uid == conferenceType) it.room else null
                }.filterNotNull()
                response.listOfRoom = roomList.distinctBy { it.uid }


                // Passing response to presenter
                output?.presentMasterclassListData(response)
            }
        } else {
            // setting up response
            response.listOfMasterclass = sortItems(conferencies, request.date, request.room)
            val roomList = conferencies.map {
                if (it.type?.uid == conferenceType) it.room else null
            }.filterNotNull()
            response.listOfRoom = roomList.distinctBy { it.uid }


            // Passing response to presenter
            output?.presentMasterclassListData(response)
        }

    }


    fun sortItems(items: List<Conference>, day: Date, segment: Int): List<Conference> {
        val matches: MutableList<Conference> = mutableListOf()
        for (item in items) {
            val itemRoom = item.room
            val itemType = item.type
            // Keeps items on the requested day whose room uid equals segment and whose type uid
            // equals conferenceType; items without a room are skipped.
            if (isSameDay(day, item.date) && itemRoom != null && itemRoom.uid == segment && itemType?.uid == conferenceType) {
                matches += item
            }
        }
        return matches.sortedBy { it.from_time }
    }

    /**
     * Calendar.getInstance uses the default time zone, so the day is judged in that zone.
     */
    fun isSameDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return isSameDay(cal1, cal2)
    }

    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        val sameEra = cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
        val sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
        val sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
        // Day 10 of 2023 against day 10 of 2024 gives false, because YEAR differs.
        return (sameEra && sameYear && sameDay)
    }

    companion object {
        const val TAG = "MasterclassListInteractor"
    }
}
