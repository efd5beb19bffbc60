/*
 * Shows the received appointments for one event day and one of two segments, and reloads the list
 * whenever either choice changes. The configurator runs from the constructor and gives the
 * fragment its interactor and router. Every reload goes through fetchData, which shows a blocking
 * progress dialog and passes the current segment and date to the interactor. Results come back
 * through displayListReceivedData, which swaps in a new adapter and closes the dialog. Tapping an
 * item hands it to the router for the detail screen.
 */
package com.almeza.eventapp.scene.connect.listreceived

import android.app.ProgressDialog
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Appointment
import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsAdapter
import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsRequest
import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsViewModel
import com.almeza.eventapp.shared.base.BaseFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ListReceivedFragment : BaseFragment(), ListReceivedFragmentInput {

    companion object {
        const val TAG = "ListReceivedFragment"
    }

    /**
     * Set by the configurator during construction, so it is ready before any view callback reads
     * it.
     */
    lateinit var output: ListReceivedInteractor
    lateinit var router: ListReceivedRouter

    /**
     * Created on the first fetch and reused by later ones, so repeated reloads show one dialog
     * instead of stacking several.
     */
    var progressDialog: ProgressDialog? = null
    private var buttons: MutableList<Button> = mutableListOf()

    /**
     * Segment sent with each request; toggleSegmented keeps it in step with the highlighted
     * button.
     */
    var currentSegment: Int = 0
    /**
     * Day sent with each request; setupDateSpinner must assign it before fetchData first reads it.
     */
    lateinit var currentDate: Date
    /**
     * Formats the French full weekday name followed directly by a two-digit day, a space and the
     * abbreviated month.
     */
    private val df = SimpleDateFormat("EEEEdd MMM", Locale.FRANCE)
    /**
     * Read once when the fragment is built; it is null when the repository has no main event, and
     * the spinner and date logic fall back in that case.
     */
    val dates = app().contentRepository.getMainEvent()?.eventDates

    /**
     * Wiring in the constructor means output is already set when setupBrowseRecycler reads
     * output.appointmentType.
     */
    init {
        ListReceivedConfigurator.configureFragment(this)
    }

    // MARK: Object lifecycle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_received, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.image_title)
            .setImageResource(R.drawable.cat_received)

        // Setup browse recycler view
        setupBrowseRecycler()

        // Setup spinner
        setupDateSpinner()

        // Initialize segmented controller buttons
        buttons.add(requireView().findViewById<Button>(R.id.btn_1))
        buttons.add(requireView().findViewById<Button>(R.id.btn_2))

        requireView().findViewById<Button>(R.id.btn_1).setOnClickListener {
            toggleSegmented(0)
        }
        requireView().findViewById<Button>(R.id.btn_2).setOnClickListener {
            toggleSegmented(1)
        }

        // Highlights the first button, sets the segment to 0 and, through toggleSegmented, already
        // issues a fetch for the first date.
        toggleSegmented(0) // Inits first position

        // Init
        fetchData()
    }

    // MARK: User interface

    private fun setupBrowseRecycler() {
        // Skips the setup when the fragment has no context.
        if (context != null) {
            (requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)

            requireView().findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(
                LinearLayoutManager(
                    activity
                )
            )

            // An empty placeholder list with no click listener, shown until the first result
            // replaces it.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
                ListAppointmentsAdapter(listOf(), output.appointmentType)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).isClickable = true
        }
    }

    private fun setupDateSpinner() {
        // Create an ArrayAdapter of the formatted event dates and a custom spinner layout
        requireView().findViewById<Spinner>(R.id.spinner).prompt = "Date de l'événement"
        // Defaults to the first event date, or to the current time when there are no dates, so the
        // first request always has a day.
        currentDate = dates?.firstOrNull() ?: Date()
        val adapter = ArrayAdapter(
            activity,
            R.layout.spinner_item,
            dates.orEmpty().map { df.format(it) }
        )
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item)
        // Apply the adapter to the spinner
        requireView().findViewById<Spinner>(R.id.spinner).adapter = adapter

        requireView().findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position matches the dates list, because the adapter labels are mapped
                    // from it in the same order. The selection then triggers a reload with the
                    // current segment.
                    currentDate = dates?.get(position) ?: Date()
                    fetchData()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog cannot be cancelled, so it closes with the view it stands over.
        progressDialog?.dismiss()
    }

    // MARK: Request data from the data store

    fun fetchData() {
        // The dialog is built lazily and cannot be cancelled by the user.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(activity)
            progressDialog!!.setMessage(getString(R.string.loading))
            progressDialog!!.setCancelable(false)
        }
        // Stays up until displayListReceivedData or onDestroyView dismisses it.
        progressDialog!!.show()

        val requestModel = ListAppointmentsRequest()
        requestModel.segment = currentSegment
        requestModel.day = currentDate
        // The result returns asynchronously through the interactor–presenter chain set up by the
        // configurator and ends in displayListReceivedData.
        output.fetchListReceivedData(requestModel)
    }

    // MARK: List Received presenter input observer

    override fun displayListReceivedData(viewModel: ListAppointmentsViewModel) {
        // Init our adapter
        val adapter = ListAppointmentsAdapter(viewModel.appointments, output.appointmentType)
        // Attach the adapter
        adapter.clickListener = { item, context -> selectAppointment(item, context) }
        // Each result gets a fresh adapter. Its click listener passes the tapped item and the
        // context string supplied by the adapter to the router.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setClickable(true)
        adapter.notifyDataSetChanged()
        // Closes the dialog that the matching fetchData call showed.
        progressDialog?.dismiss()
    }

    private fun selectAppointment(appointment: Appointment, context: String) {
        router.routeToDetail(appointment, context)
    }

    // MARK: Segmented control

    fun toggleSegmented(position: Int) {
        // Stored before the fetch so the request carries the new segment. Positions other than 0
        // or 1 change no styling but still reload.
        currentSegment = position

        when (position) {
            0 -> {
                requireView().findViewById<Button>(R.id.btn_1)
                    .setBackgroundResource(R.drawable.segmented_bg_on)
                requireView().findViewById<Button>(R.id.btn_2)
                    .setBackgroundResource(R.drawable.segmented_bg_off)
                requireView().findViewById<Button>(R.id.btn_1)
                    .setTextColor(resources.getColor(R.color.primary))
                requireView().findViewById<Button>(R.id.btn_2)
                    .setTextColor(resources.getColor(R.color.bodyText))
            }
            1 -> {
                requireView().findViewById<Button>(R.id.btn_1)
                    .setBackgroundResource(R.drawable.segmented_bg_off)
                requireView().findViewById<Button>(R.id.btn_2)
                    .setBackgroundResource(R.drawable.segmented_bg_on)
                requireView().findViewById<Button>(R.id.btn_2)
                    .setTextColor(resources.getColor(R.color.primary))
                requireView().findViewById<Button>(R.id.btn_1)
                    .setTextColor(resources.getColor(R.color.bodyText))
            }
        }

        // Every toggle reloads, even when the same button is tapped again.
        fetchData()
    }

}
