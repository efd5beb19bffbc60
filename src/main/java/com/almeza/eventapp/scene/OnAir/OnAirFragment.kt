/*
 * Shows, for each conference room of the main event, the talk in progress and the one after it.
 * onViewCreated sets up collaborators and adds one room view per room, whose view id is the room
 * uid. onStart then sends one request per room to output and refreshes the header buttons from
 * stored user state. Each answer comes back through displayOnAirData, which finds the room view by
 * id and fills it. Tapping a filled view expands or collapses its summary.
 */
package com.almeza.eventapp.scene.OnAir

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.views.OnAirRoomView

class OnAirFragment : BaseFragment(), OnAirFragmentInput {

    companion object {
        const val TAG = "OnAirFragment"
    }

    /**
     * Both are lateinit and read by click listeners and onStart; reading either before it is
     * assigned throws.
     */
    lateinit var output: OnAirInteractorInput
    lateinit var router: OnAirRouter

    // Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_on_air, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before anything below reads output or router.
        OnAirConfigurator.configureFragment(this)

        this.requireView().findViewById<TextView>(R.id.text_title).text = "En ce moment sur AI Paris 2019"
        this.requireView().findViewById<ImageView>(R.id.image_title).setImageResource(R.drawable.cat_onair)
        this.requireView().findViewById<ImageView>(R.id.image_title).visibility = View.GONE

        this.requireView().findViewById<Button>(R.id.button_header_account).setOnClickListener { router.routeToAccount() }
        this.requireView().findViewById<Button>(R.id.button_header_networking).setOnClickListener { router.routeToConnect() }
        setupRoomViews()
    }

    override fun onStart() {
        super.onStart()

        if (this.context == null) { return }

        // Runs on every start, so room views are restyled with fresh data each time the screen
        // comes back.
        fetchData()

        // INVISIBLE rather than GONE keeps the button's space in the header layout.
        if (app().preferencesHelper.connectUser == null) {
            this.requireView().findViewById<Button>(R.id.button_header_networking).visibility = View.INVISIBLE
        } else {
            this.requireView().findViewById<Button>(R.id.button_header_networking).visibility = View.VISIBLE
        }

        if (app().preferencesHelper.user == null) {
            this.requireView().findViewById<Button>(R.id.button_header_account).text = getString(R.string.header_account_off)
        } else {
            this.requireView().findViewById<Button>(R.id.button_header_account).text = getString(R.string.header_account_on)
        }
    }

    fun fetchData() {
        // With no main event nothing is requested; otherwise one request goes out per room, and
        // each reply arrives on its own through displayOnAirData.
        val event = app().contentRepository.getMainEvent()
        if (event == null) { return }

        event.conferences_rooms.forEach { room ->
            val roomId = room.uid
            val request = OnAirRequest(roomId)
            output.fetchOnAirData(request)
        }
    }

    override fun displayOnAirData(viewModel: OnAirViewModel) {
        // setupRoomViews gave each room view the room uid as its id; a reply for a room with no
        // such view is ignored by the elvis return.
        val roomView = this.requireView().findViewById<LinearLayout>(R.id.main_layout).findViewById<OnAirRoomView>(viewModel.roomId) ?: return

        roomView.findViewById<TextView>(R.id.text_room).text = viewModel.roomName
        // roomType 0 uses the primary color with cell_bg_3; any other value uses second with
        // cell_bg_1.
        roomView.findViewById<TextView>(R.id.text_room).background =  if (viewModel.roomType == 0) { resources.getDrawable(R.color.primary) } else { resources.getDrawable(R.color.second) }
        roomView.findViewById<View>(R.id.divider).background =  if (viewModel.roomType == 0) { resources.getDrawable(R.color.primary) } else { resources.getDrawable(R.color.second) }
        roomView.findViewById<TextView>(R.id.text_next).setTextColor( if (viewModel.roomType == 0) { resources.getColor(R.color.primary) } else { resources.getColor(R.color.second) } )
        roomView.background = if (viewModel.roomType == 0) { resources.getDrawable(R.color.cell_bg_3) } else { resources.getDrawable(R.color.cell_bg_1) }

        // With no current conference, current_layout is GONE and text_next has its empty text, as
        // in a new room view. Only the room header is styled.
        if (viewModel.current == null) {
            roomView.findViewById<LinearLayout>(R.id.current_layout).visibility = View.GONE
            roomView.findViewById<TextView>(R.id.text_next).text = getString(R.string.onair_next_empty)
            return
        }

        roomView.findViewById<LinearLayout>(R.id.current_layout).visibility = View.VISIBLE
        // current was checked for null just above, so the assertion holds.
        setupRoomView(roomView, viewModel.current!!)

        if (viewModel.next == null) {
            roomView.findViewById<TextView>(R.id.text_next).text = getString(R.string.onair_next_empty)
        } else {
            roomView.findViewById<TextView>(R.id.text_next).text = "À venir : " + viewModel.next
        }
    }

    fun setupRoomViews() {

        val event = app().contentRepository.getMainEvent()
        if (event == null) { return }

        event.conferences_rooms.forEach { room ->
            val roomId = room.uid
            // The view id is the room uid, which is how displayOnAirData finds this view later;
            // the current layout stays hidden until a reply with a current conference arrives.
            val roomView = OnAirRoomView(app().context)
            roomView.id = roomId;
            roomView.findViewById<LinearLayout>(R.id.current_layout).visibility = View.GONE
            this.requireView().findViewById<LinearLayout>(R.id.main_layout).addView(roomView)

        }
    }

    /**
     * Called on every reply that has a current conference, so it first clears summary, brand,
     * indicator and full-pass state left by an earlier conference in the same view.
     */
    fun setupRoomView(roomView: OnAirRoomView, item: Conference) {

        roomView.findViewById<TextView>(R.id.text_summary).text = "";
        roomView.findViewById<TextView>(R.id.text_brand).text = "";
        roomView.findViewById<ImageButton>(R.id.button_indicator).visibility = View.VISIBLE

        roomView.findViewById<TextView>(R.id.text_fullpass).visibility = View.GONE

        // setOnClickListener replaces any earlier listener, so repeated calls still leave one
        // toggle per view.
        roomView.setOnClickListener { updateVisibility(roomView) }
        roomView.findViewById<ImageButton>(R.id.button_indicator).setOnClickListener { updateVisibility(roomView) }

        roomView.findViewById<TextView>(R.id.text_title).text = item.title
        roomView.findViewById<TextView>(R.id.text_summary).text = Html.fromHtml(item.content)
        roomView.findViewById<TextView>(R.id.text_date).text = item.timeFormatted

        // Brand text depends on whether the summary is expanded right now: expanded shows
        // speakers, collapsed shows brands if there are any, otherwise it stays empty.
        if (roomView.findViewById<TextView>(R.id.text_summary).visibility == View.VISIBLE) {
            roomView.findViewById<TextView>(R.id.text_brand).text = item.spearkersFormatted
        } else if (item.brands.isNotEmpty()) {
            roomView.findViewById<TextView>(R.id.text_brand).text = item.brandFormatted
        }

        // An empty summary has nothing to expand, so its toggle indicator is hidden.
        if (roomView.findViewById<TextView>(R.id.text_summary).text.isEmpty()) {
            roomView.findViewById<ImageButton>(R.id.button_indicator).visibility = View.GONE
        }

        // Only a conference type with uid 1 shows the full-pass label; a missing type hides it.
        if (item.type != null && item.type!!.uid == 1) {
            roomView.findViewById<TextView>(R.id.text_fullpass).visibility = View.VISIBLE
        } else {
            roomView.findViewById<TextView>(R.id.text_fullpass).visibility = View.GONE
        }
    }

    /**
     * Toggles the summary and turns the indicator to 180 degrees when expanded and back to 0 when
     * collapsed. When the summary text is empty it is kept hidden.
     */
    private fun updateVisibility(roomView: OnAirRoomView) {

        if (roomView.findViewById<TextView>(R.id.text_summary).text.isEmpty()) {
            roomView.findViewById<TextView>(R.id.text_summary).visibility = View.GONE
            return
        }

        if (roomView.findViewById<TextView>(R.id.text_summary).visibility == View.VISIBLE) {
            roomView.findViewById<TextView>(R.id.text_summary).visibility = View.GONE
            roomView.findViewById<ImageButton>(R.id.button_indicator).rotation = 0F
        } else {
            roomView.findViewById<TextView>(R.id.text_summary).visibility = View.VISIBLE
            roomView.findViewById<ImageButton>(R.id.button_indicator).rotation = 180F
        }

    }

}
