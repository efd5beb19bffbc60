package com.almeza.eventapp.scene.ConferenceList

import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.shared.base.BaseInteractor
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class ConferenceListInteractor : BaseInteractor(),ConferenceListInteractorInput, ConferenceListDataStore {


    // MARK: Properties

    companion object {
        const val TAG = "ConferenceListInteractor"
    }

    // MARK: Dependencies

    var output: ConferenceListPresenterInput? = null

    // MARK: Worker

    // Falls back to a fresh worker when none has been set
    var workerInput: ConferenceListWorkerInput? = null
        get() = field ?: ConferenceListWorker()
    override var conferencies: List<Conference> = listOf()
    override var conferenceType: Int = 1




    /**
     * The first call loads conferences on scope and presents when they arrive. Later calls
     * reuse the cached list and present at once on the caller's thread. An empty result is never
     * cached, so the next call fetches again.
     */
    override fun fetchConferenceListData(request: ConferenceListRequest) {
        val response = ConferenceListResponse()
        if (conferencies.isEmpty()) {
            scope.launch {
                // A null result is stored as an empty list, so the next request retries the fetch.
                conferencies = workerInput?.getConferences() ?: listOf()

                // Keeps the requested day, room and type, then orders by start time.
                response.listOfConference = sortItems(conferencies, request.date, request.room).sortedBy { it.from_time }
                // Rooms of conferences of the current type, one per room uid
                response.listOfRoom = conferencies.mapNotNull {
                    if (it.type?.uid == conferenceType) it.room else null
                }.distinctBy { it.uid }

                output?.presentConferenceListData(response)

            }
        } else {
            // Must produce the same response as the coroutine branch above.
            response.listOfConference = sortItems(conferencies, request.date, request.room).sortedBy { it.from_time }
            response.listOfRoom = conferencies.mapNotNull {
                if (it.type?.uid == conferenceType) it.room else null
            }.distinctBy { it.uid }
            output?.presentConferenceListData(response)
        }
    }

    /**
     * Type 1 keeps every conference except type 2. Any other type keeps only exact matches.
     */
    fun sortItems(items: List<Conference>, day: Date, segment: Int): List<Conference>{
        return if(conferenceType != 1 ){
            items.filter {
                (isSameDay(day, it.date) && it.room?.uid == segment && it.type?.uid == conferenceType)
            }
        }else{
            items.filter {
                (isSameDay(day, it.date) && it.room?.uid == segment && it.type?.uid != 2   )
            }
        }
    }


    fun isSameDay(date1: Date, date2: Date): Boolean {
        val calendar1 = Calendar.getInstance().apply {
            time = date1
        }
        val calendar2 = Calendar.getInstance().apply {
            time = date2
        }
        return isSameDay(calendar1, calendar2)
    }

    /**
     * Compares calendar days in the default time zone. For example, 23:30 and 00:30 the next
     * morning are different days. Era is compared because a year number repeats across eras.
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        val sameEra = cal1[Calendar.ERA] == cal2[Calendar.ERA]
        val sameYear = cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
        val sameDayInYear = cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
        return sameEra && sameYear && sameDayInYear
    }


}
