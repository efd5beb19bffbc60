/*
 * Serves the sended appointments list by loading appointments once through the worker and caching
 * them in appointments. Each request then filters the cache to its day and segment and hands the
 * result to the presenter output. The first load runs in a coroutine on the inherited scope, so
 * the presenter is reached asynchronously there and synchronously on later calls.
 */
package com.almeza.eventapp.scene.connect.listsended

import com.almeza.eventapp.presentation.model.Appointment
import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsDataStore
import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsRequest
import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsResponse
import com.almeza.eventapp.shared.base.BaseInteractor
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The business logic of the ListSendedScene
 */
class ListSendedInteractor : BaseInteractor(),
    ListSendedInteractorInput,
    ListAppointmentsDataStore {

    var output: ListSendedPresenterInput? = null
    var workerInput: ListSendedWorkerInput? = null
        get() {
            // Each read while no worker is assigned builds a fresh ListSendedWorker.
            return field ?: ListSendedWorker()
        }

    override var appointmentType: Int = 1

    override var appointments: List<Appointment> = emptyList()

    override fun fetchListSendedData(request: ListAppointmentsRequest) {
        val response = ListAppointmentsResponse()

        // Only an empty cache triggers a fetch, so a fetch that returns no items is repeated on
        // the next request.
        if (appointments.size == 0) {
            this.scope.launch {
                // A null result from the worker is stored as an empty list.
                appointments = workerInput?.getSendedAppointments() ?: emptyList<Appointment>()

                // The request's day and segment must be set, since a null one throws here.
                response.appointments = sortAppointments(appointments, request.day!!, request.segment!!)
                output?.presentListSendedData(response)
            }
        } else {
            response.appointments = sortAppointments(appointments, request.day!!, request.segment!!)
            output?.presentListSendedData(response)
        }
    }


    /**
     * Keeps the items of day; segment 0 keeps "pending" items and any other value keeps "denied"
     * items, ordered by fromTime ascending.
     */
    fun sortAppointments(items: List<Appointment>, day: Date, segment: Int): List<Appointment> {
        return items.filter {
            isSameDay(it.date, day) && if (segment == 0) {
                it.status == "pending"
            } else {
                it.status == "denied"
            }

        }.sortedBy {
            it.fromTime
        }
    }

    /**
     * Wraps both dates in calendars set to the default time zone, so they are compared as local
     * days.
     */
    fun isSameDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return isSameDay(cal1, cal2)
    }

    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        // Comparing era, year and day of year makes 09:00 and 23:30 on one date match, while 23:30
        // and 00:10 the next day do not.
        val sameEra = cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
        val sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
        val sameDayOfYear = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)

        return sameEra && sameYear && sameDayOfYear
    }

    companion object {
        const val TAG = "ListSendedInteractor"
    }
}
