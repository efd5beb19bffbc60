/*
 * Shows conference sessions for one event date and one room, and refetches them whenever either
 * filter changes. Once the view exists, onViewCreated picks the banner, wires the header buttons,
 * prepares the list and the date spinner, and then requests data. Each request is built from the
 * shared fields currentDate and currentSegment and is sent to output. Results come back through
 * displayConferenceListData, which swaps in a new list adapter and builds the room spinner on its
 * first call. Picking a date, or a room whose uid differs from currentSegment, updates the
 * matching field and fetches again.
 */
package com.almeza.eventapp.scene.ConferenceList

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.EventObject
import com.almeza.eventapp.shared.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_conference_list.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConferenceListFragment : BaseFragment(), ConferenceListFragmentInput {

    var listOfConferences: List<Conference> = mutableListOf()
    /**
     * Sent as room; stays 1 until a room is picked whose uid differs.
     */
    var currentSegment: Int = 1
    /**
     * Puts no space between weekday and day number, so a date shows as the French weekday name
     * directly followed by a two-digit day and a short month.
     */
    private val df = SimpleDateFormat("EEEEdd MMM", Locale.FRANCE)
    /**
     * Read once when the fragment is constructed; null when there is no main event, which leaves
     * the date spinner empty.
     */
    val dates = app().contentRepository.getMainEvent()?.eventDates
    lateinit var currentDate: Date
    var rooms: List<EventObject>? = null

    lateinit var output: ConferenceListInteractor
    lateinit var router: ConferenceListRouter

    /**
     * output and router are lateinit and are first read in onViewCreated, so the configurator must
     * set both here or those reads throw.
     */
    init {
        ConferenceListConfigurator.configureFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_conference_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A conferenceType of 1 shows the conferences banner, and any other value shows the tracks
        // banner.
        if (output.conferenceType == 1) {
            image_title.setImageResource(R.drawable.cat_conferences)
        } else {
            image_title.setImageResource(R.drawable.cat_tracks)
        }

        // header setup
        button_header_account.setOnClickListener { _ -> router.routeToAccount() }
        button_header_networking.setOnClickListener { _ -> router.routeToConnect() }

        setupBrowseRecycler()
        // Must run before fetchData, because it assigns the lateinit currentDate that fetchData
        // reads.
        setupDateSpinner()
        fetchData()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so account or connect changes made elsewhere show on return.
        run {
            if (context != null) {
                if (app().preferencesHelper.connectUser == null) { // check in header
                    button_header_networking.visibility = View.INVISIBLE
                } else {
                    button_header_networking.visibility = View.VISIBLE
                }

                if (app().preferencesHelper.user == null) {
                    button_header_account.text = getString(R.string.header_account_off)
                } else {
                    button_header_account.text = getString(R.string.header_account_on)
                }
            }
        }
    }

    /**
     * Sends the current date and room filter; the result arrives later through
     * displayConferenceListData.
     */
    fun fetchData() {
        val request = ConferenceListRequest(date = this.currentDate, room = this.currentSegment)
        output.fetchConferenceListData(request)
    }

    override fun displayConferenceListData(viewModel: ConferenceListViewModel) {
        run {
            // A response can arrive after the view is destroyed or the fragment detached; the view
            // is left untouched then.
            if (view != null) {
                listOfConferences = viewModel.listOfConference ?: emptyList()
                // A fresh adapter is attached for each response rather than the old one being
                // updated in place.
                recycler_conference?.adapter = ConferenceAdapter(listOfConferences)
                recycler_conference.adapter?.notifyDataSetChanged()
                setupRoomSpinner(viewModel.listOfRoom ?: emptyList())
            }
        }
    }

    private fun setupBrowseRecycler() {
        run {
            if (context != null) {
                (this.recycler_conference.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                this.recycler_conference.setHasFixedSize(true)
                this.recycler_conference.layoutManager = LinearLayoutManager(activity)
                this.recycler_conference.adapter = ConferenceAdapter(listOfConferences)
                this.recycler_conference.isClickable = true
            }
        }
    }

    private fun setupDateSpinner() {
        spinner.prompt = "Date de l'événement"
        // With no event dates, the filter falls back to the current moment.
        this.currentDate = dates?.firstOrNull() ?: Date()
        val list = dates?.map { df.format(it) }
        val spinnerArrayAdapter = ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, list.orEmpty())
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item)
        spinner.adapter = spinnerArrayAdapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions line up with dates because the spinner labels were mapped from it in
                // the same order; Android also reports the initial selection, so this typically
                // fetches once more right after setup.
                currentDate = dates?.get(position) ?: Date()
                fetchData()
            }
        }
    }

    private fun setupRoomSpinner(items: List<EventObject>) {
        // The room list is built only from the first response of each view; later responses never
        // rebuild it, so spinner positions keep matching rooms.
        if (this.rooms != null && spinner_room.adapter != null) {
            return
        }

        spinner_room.prompt = "Salle"
        // Sorted once and kept, so a spinner position indexes straight into rooms.
        this.rooms = items.sortedBy { it.label }
        val list = this.rooms?.map { it.label }
        val spinnerArrayAdapter = ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item, list.orEmpty())
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item)
        spinner_room.adapter = spinnerArrayAdapter
        spinner_room.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A missing uid counts as 0. Example: with currentSegment 1, picking a room with
                // uid 1 does nothing, while uid 3 sets 3 and refetches.
                if (this@ConferenceListFragment.currentSegment != (this@ConferenceListFragment.rooms?.get(position)?.uid ?: 0)) {
                    this@ConferenceListFragment.currentSegment = this@ConferenceListFragment.rooms?.get(position)?.uid ?: 0
                    fetchData()
                }
            }
        }
    }

    companion object {
        const val TAG = "ConferenceListFragment"
    }
}
