/*
 * Serves the received-appointments list by loading appointments once through the worker and
 * caching them in appointments. Each fetch then keeps only the requested day and segment, sorts
 * them by start time and hands the response to the presenter. A non-empty cache skips the worker,
 * so later fetches only filter the cached list again.
 */
package com.almeza.eventapp.scene.connect.listreceived

import com.almeza.eventapp.presentation.model.Appointment
import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsDataStore
import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsRequest
import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsResponse
import com.almeza.eventapp.shared.base.BaseInteractor
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class ListReceivedInteractor: BaseInteractor(), ListReceivedInteractorInput, ListAppointmentsDataStore {
    companion object {
        const val TAG = "ListReceivedInteractor"
    }
    var output: ListReceivedPresenterInput? = null
    /**
     * The getter falls back to a new ListReceivedWorker whenever the field is null, so reads never
     * return null.
     */
    var workerInput: ListReceivedWorkerInput? = null
        get() = field ?: ListReceivedWorker()

    override var appointmentType: Int = 0
    override var appointments: List<Appointment> = emptyList()

    override fun fetchListReceivedData(request: ListAppointmentsRequest) {
        val response = ListAppointmentsResponse()

        // An empty cache counts as not loaded, so when there are no received appointments, every
        // fetch asks the worker again.
        if(appointments.size == 0) {
            scope.launch {
                appointments = workerInput?.getReceivedAppointments()?: emptyList()
                response.appointments = sortAppointments(appointments, request.day, request.segment)
                output?.presentListReceivedData(response)
            }
        } else {
            response.appointments = sortAppointments(appointments, request.day, request.segment)
            output?.presentListReceivedData(response)
        }

    }

    fun sortAppointments(items: List<Appointment>, day: Date,  segment: Int): List<Appointment> {
        val filteredItems =  items.filter {
            // Segment 0 keeps the "pending" items, and any other segment value keeps the "denied"
            // ones.
            isSameDay(it.date, day) && if(segment == 0) it.status == "pending" else it.status == "denied"
        }
        return  filteredItems.sortedBy { it.fromTime }
    }


    fun isSameDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.setTime(date1)
        val cal2 = Calendar.getInstance()
        cal2.setTime(date2)
        return isSameDay(cal1, cal2)
    }

    /**
     * Era, year and day-of-year must all match, so 09:00 and 23:30 on the same date give true,
     * while the same time on consecutive days gives false.
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR))
    }
}
