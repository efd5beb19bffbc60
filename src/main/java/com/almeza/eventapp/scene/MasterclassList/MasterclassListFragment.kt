/*
 * Shows a list of masterclasses filtered by event date and room, built on a view/interactor/router
 * split. When the view is created it sets up the list and the date spinner, then sends a request
 * holding currentDate and currentSegment to output. Results come back through
 * displayMasterclassListData, which replaces the list adapter and builds the room spinner the
 * first time. Choosing a date, or a room with a different uid, updates that state and requests the
 * data again. The header buttons hand navigation to router.
 */
package com.almeza.eventapp.scene.MasterclassList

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
import com.almeza.eventapp.presentation.model.EventObject
import com.almeza.eventapp.shared.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_masterclass_list.view.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MasterclassListFragment : BaseFragment(), MasterclassListFragmentInput {

    /**
     * Room uid used as the filter; it starts at 1 and is set from the selected room's uid, or 0
     * when that uid is null.
     */
    var currentSegment: Int = 1
    /**
     * French full weekday, two-digit day and short month, with no space after the weekday, so a
     * Monday 5 June shows as "lundi05 juin".
     */
    private val df = SimpleDateFormat("EEEEdd MMM", Locale.FRANCE)
    /**
     * Read once, when the fragment is constructed; it supplies both the date labels and the dates
     * they stand for.
     */
    val dates = app().contentRepository.getMainEvent()?.eventDates
    var rooms: List<EventObject>? = null
    lateinit var currentDate: Date

    lateinit var router: MasterclassListRouter
    lateinit var output: MasterclassListInteractorInput

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_masterclass_list, container, false)
        MasterclassListConfigurator.configureFragment(this)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().image_title.setImageResource(R.drawable.cat_masterclass)

        requireView().button_header_account.setOnClickListener {
            router.routeToAccount()
        }
        requireView().button_header_networking.setOnClickListener {
            router.routeToConnect()
        }

        // setupDateSpinner must run before fetchData, because it is what first assigns the
        // lateinit currentDate.
        setupBrowseRecycler()
        setupDateSpinner()
        fetchData()
    }

    override fun onStart() {
        super.onStart()
        // Skips the header update when the fragment is not attached, since app() and getString
        // need a context.
        if (context == null) return

        if (app().preferencesHelper.connectUser == null)
            requireView().button_header_networking.visibility = View.INVISIBLE
        else
            requireView().button_header_networking.visibility = View.VISIBLE

        if (app().preferencesHelper.user == null)
            requireView().button_header_account.text = getString(R.string.header_account_off)
        else
            requireView().button_header_account.text = getString(R.string.header_account_on)
    }

    fun fetchData() {
        // Bundles the two filters; each fetch uses whatever date and room are selected at that
        // moment.
        val request = MasterclassListRequest(currentDate, currentSegment)
        output.fetchMasterclassListData(request)
    }

    override fun displayMasterclassListData(viewModel: MasterclassListViewModel) {
        // Results may arrive after the view is destroyed or the fragment detached, so this returns
        // early and skips the view update.
        if (view == null) return
        // Each result gets a fresh adapter instead of updating the old one; a null list shows as
        // empty.
        requireView().recycler_conference.adapter =
            MasterclassAdapter(viewModel.listOfMasterclass ?: emptyList())

        requireView().recycler_conference.adapter?.notifyDataSetChanged()

        // Runs on every result, but setupRoomSpinner only builds the spinner the first time.
        setupRoomSpinner(viewModel.listOfRoom ?: emptyList())
    }

    private fun setupBrowseRecycler() {
        if (context == null) return
        (requireView().recycler_conference.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        requireView().recycler_conference.setHasFixedSize(true)
        requireView().recycler_conference.layoutManager = LinearLayoutManager(activity)
        requireView().recycler_conference.adapter =
            MasterclassAdapter(emptyList())

        requireView().recycler_conference.isClickable = true
    }

    private fun setupDateSpinner() {
        this.requireView().spinner.prompt = "Date de l'événement"
        // Falls back to the current date when dates is null or empty.
        currentDate = dates?.firstOrNull() ?: Date()
        val dateLabels = dates?.map { df.format(it) }
        val adapter = ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, dateLabels.orEmpty())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item)
        requireView().spinner.adapter = adapter
        requireView().spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes dates directly, which lines up because the labels were mapped
                // from the same list in the same order.
                currentDate = dates?.get(position) ?: Date()
                fetchData()
            }
        }
    }

    private fun setupRoomSpinner(items: List<EventObject>) {

        // The room list is only set up once for each view
        if (rooms != null && requireView().spinner_room.adapter != null) return

        requireView().spinner_room.prompt = "Salle"
        // Sorted before the labels are built, so a spinner position indexes the sorted list, not
        // the original order.
        rooms = items.sortedBy { it.label }
        val roomLabels = rooms?.map { it.label }
        val adapter = ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item, roomLabels.orEmpty())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item)
        requireView().spinner_room.adapter = adapter
        requireView().spinner_room.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The elvis applies before the comparison, so a null uid counts as 0; choosing the
                // room already in use (uid 1 while currentSegment is 1) sends no new request.
                if (currentSegment != rooms?.get(position)?.uid ?: 0) {
                    currentSegment = rooms?.get(position)?.uid ?: 0
                    fetchData()
                }
            }
        }
    }

    companion object {
        const val TAG = "MasterclassListFragment"
    }
}
