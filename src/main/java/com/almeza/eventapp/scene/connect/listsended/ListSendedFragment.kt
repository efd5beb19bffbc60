/*
 * Shows a list of appointments for a day picked in a spinner and one of two segment buttons. Each
 * change of day or segment builds a ListAppointmentsRequest and passes it to the interactor that
 * ListSendedConfigurator set up. A progress dialog blocks the screen until the result comes back
 * through displayListSendedData, which swaps in a new list adapter. A tap on a row goes to the
 * router. The spinner is set up before the first fetch because that fetch reads currentDate.
 */
package com.almeza.eventapp.scene.connect.listsended

import android.app.ProgressDialog
import android.content.Context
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

class ListSendedFragment : BaseFragment(), ListSendedFragmentInput {

    /**
     * Set by ListSendedConfigurator from the init block, so both are ready before any view
     * callback reads them.
     */
    lateinit var output: ListSendedInteractor
    lateinit var router: ListSendedRouter
    /**
     * 0 or 1, matching the two segment buttons, and sent as the request segment.
     */
    var currentSegment: Int = 0

    private var buttons: MutableList<Button> = mutableListOf()

    /**
     * Created on the first fetch and reused by later fetches.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Read once when the fragment is built and may be null or empty; the current time then stands
     * in as the day.
     */
    val dates = app().contentRepository.getMainEvent()?.eventDates
    /**
     * Formats spinner labels in French as weekday, two-digit day and short month name.
     */
    private val df = SimpleDateFormat("EEEE dd MMM", Locale.FRANCE)

    /**
     * Assigned in setupDateSpinner before any fetch reads it.
     */
    lateinit var currentDate: Date

    companion object {
        const val TAG = "ListSendedFragment"
    }

    /**
     * Runs at construction, before onCreateView, so output and router exist when the view is set
     * up.
     */
    init {
        ListSendedConfigurator.configureFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_list_received, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        view!!.findViewById<ImageView>(R.id.image_title).setImageResource(R.drawable.cat_sended)

        setupBrowseRecycler()
        // Must come before toggleSegmented(0) below, since that call fetches and reads
        // currentDate.
        setupDateSpinner()

        buttons.add(view.findViewById(R.id.btn_1))
        buttons.add(view.findViewById(R.id.btn_2))

        view.findViewById<Button>(R.id.btn_1).setOnClickListener {
            toggleSegmented(0)
        }
        view.findViewById<Button>(R.id.btn_2).setOnClickListener {
            toggleSegmented(1)
        }

        // Highlights the first segment and starts the first fetch.
        toggleSegmented(0)
    }


    private fun setupBrowseRecycler() {
        // Skipped when the fragment has no context. The list starts with an empty adapter until
        // data arrives.
        context?.let {
            (requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity as Context)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = ListAppointmentsAdapter(listOf(), output.appointmentType)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).isClickable = true;
        }

    }

    private fun setupDateSpinner() {
        requireView().findViewById<Spinner>(R.id.spinner).prompt = "Date de l'événement"


        // With null or empty dates the current time is used as the day, and the spinner has no
        // entries.
        currentDate = dates?.firstOrNull() ?: Date()
        val adapter = ArrayAdapter(activity as Context, R.layout.spinner_item, dates.orEmpty().map {
            df.format(it)
        });
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        requireView().findViewById<Spinner>(R.id.spinner).adapter = adapter

        requireView().findViewById<Spinner>(R.id.spinner).onItemSelectedListener = (object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions line up with dates because the labels were built from the same list in
                // the same order.
                currentDate = dates?.get(position) ?: Date()
                fetchData()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        });
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog cannot be cancelled, so it closes with the view it stands over.
        progressDialog?.dismiss()
    }

    fun fetchData() {
        // Built lazily so later fetches reuse one dialog instead of stacking new ones.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(activity as Context)
            progressDialog?.setMessage(getString(R.string.loading))
            progressDialog?.setCancelable(false)
        }
        // Stays up until displayListSendedData dismisses it or the view is destroyed.
        progressDialog?.show()
        val request = ListAppointmentsRequest()
        request.segment = currentSegment
        request.day = currentDate
        output.fetchListSendedData(request)
    }

    override fun displayListSendedData(viewModel: ListAppointmentsViewModel) {
        // A new adapter is built for each result, so the click listener is attached here and not
        // in setupBrowseRecycler.
        val adapter = ListAppointmentsAdapter(viewModel.appointments, output.appointmentType);
        adapter.clickListener = { item, context ->
            selectAppointment(item, context)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isClickable = true;
        adapter.notifyDataSetChanged()
        progressDialog?.dismiss()
    }

    private fun selectAppointment(item: Appointment, context: String) {
        router.routeToDetail(item, context)
    }

    fun toggleSegmented(position: Int) {
        currentSegment = position
        // Any position other than 0 or 1 only updates currentSegment and fetches, leaving the
        // button styles unchanged.
        when (position) {
            0 -> {
                requireView().findViewById<Button>(R.id.btn_1).setBackgroundResource(R.drawable.segmented_bg_on)
                requireView().findViewById<Button>(R.id.btn_2).setBackgroundResource(R.drawable.segmented_bg_off)
                requireView().findViewById<Button>(R.id.btn_1).setTextColor(resources.getColor(R.color.primary))
                requireView().findViewById<Button>(R.id.btn_2).setTextColor(resources.getColor(R.color.bodyText))
            }
            1 -> {
                requireView().findViewById<Button>(R.id.btn_1).setBackgroundResource(R.drawable.segmented_bg_off)
                requireView().findViewById<Button>(R.id.btn_2).setBackgroundResource(R.drawable.segmented_bg_on)
                requireView().findViewById<Button>(R.id.btn_2).setTextColor(resources.getColor(R.color.primary))
                requireView().findViewById<Button>(R.id.btn_1).setTextColor(resources.getColor(R.color.bodyText))
            }
        }
        // Every toggle fetches, even when the same segment is chosen again.
        fetchData()
    }

}
