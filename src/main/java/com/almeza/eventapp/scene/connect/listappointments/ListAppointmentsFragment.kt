/*
 * Shows appointments in a RecyclerView together with a spinner of the main event's dates.
 * onCreateView calls configureFragment before onViewCreated reads output through fetchData.
 * Results come back through displayListAppointmentsData, which fills the adapter and sends row
 * taps to the router. output and router are lateinit, so reading either one before it is assigned
 * throws.
 */
package com.almeza.eventapp.scene.connect.listappointments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import com.almeza.eventapp.shared.requireView
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner

import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Appointment

class ListAppointmentsFragment : Fragment(), ListAppointmentsFragmentInput {

    companion object {
        const val TAG = "ListAppointmentsFragment"
    }

    lateinit var output : ListAppointmentsInteractor
    lateinit var router: ListAppointmentsRouter

    /**
     * Backing store for adapter: it stays null until adapter is first read or assigned.
     */
    private var adapterInstance: ListAppointmentsAdapter? = null

    // Built on first use, since output is only set once the configurator has run
    var adapter: ListAppointmentsAdapter
        get() = adapterInstance ?: ListAppointmentsAdapter(emptyList(), output.appointmentType).also { adapterInstance = it }
        set(value) {
            adapterInstance = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_list_appointments, container, false)

        // Must run before onViewCreated, because fetchData reads output right after; if output is
        // still unset, the lateinit access throws.
        ListAppointmentsConfigurator.configureFragment(this)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fetchData()

        requireView().findViewById<Spinner>(R.id.spinner).apply {
            prompt = "Date de l'\u00e9v\u00e9nement"
        }

        // A missing main event or a null date list leaves the spinner empty through orEmpty.
        val data = app().contentRepository.getMainEvent()?.eventDates
        // activity is null once the fragment is detached, and the spinner then gets no adapter at
        // all.
        val adapterSpinner = activity?.let {
            ArrayAdapter(
                it,
                android.R.layout.simple_spinner_item, data.orEmpty()
            )
        }
        requireView().findViewById<Spinner>(R.id.spinner).adapter = adapterSpinner
    }

    fun fetchData() {
        val request = ListAppointmentsRequest()
        output.fetchListAppointmentsData(request)
    }

    /**
     * Each call replaces the list and click listener on the same adapter instance, then attaches
     * that adapter to the RecyclerView again with a new LinearLayoutManager.
     */
    override fun displayListAppointmentsData(viewModel: ListAppointmentsViewModel) {
        adapter.list = viewModel.appointments
        adapter.clickListener = { item, context ->
            selectAppointment(item, context)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun selectAppointment(item: Appointment, context: String) {
        router.routeToDetail(item, context)
    }
}
