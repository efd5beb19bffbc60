/*
 * Shows the dashboard screen and forwards taps to the router. In onViewCreated it first builds its
 * scene through DashboardConfigurator, which sets the lateinit output and router. It then requests
 * data from the interactor and binds the header and tile buttons. The seven tile buttons all share
 * the router as listener and are told apart by an Int tag that the router reads. onStart refreshes
 * the header buttons from stored preferences each time the fragment starts.
 */
package com.almeza.eventapp.scene.dashboard

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.shared.base.BaseFragment

class DashboardFragment : BaseFragment(), DashboardFragmentInput {

    // MARK: - Properties

    lateinit var output: DashboardInteractorInput
    /**
     * Both lateinit fields are set only by configureFragment; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: DashboardRouter

    // MARK: Lifecycle

    companion object {
        const val TAG: String = "DashboardFragment"

        fun newInstance(): Fragment {
            return DashboardFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before fetchData and before any click handler, since those use output and
        // router; it runs again whenever the view is recreated, replacing both with new instances.
        DashboardConfigurator.configureFragment(this)

        val headerNetworkingButton = requireView().findViewById<Button>(R.id.button_header_networking)
        headerNetworkingButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                router.routeToConnect()
            }
        })

        val headerAccountButton = requireView().findViewById<Button>(R.id.button_header_account)
        headerAccountButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                router.routeToAccount()
            }
        })

        fetchData()

        // Each tag must be an Int from 1 to 7, because the router casts it and maps it to a screen
        // and tab; for example tag 5 opens the speaker list on the agenda tab.
        val agendaButton = requireView().findViewById<Button>(R.id.button_agenda)
        agendaButton.setOnClickListener(router)
        agendaButton.setTag(1)
        val exhibitionButton = requireView().findViewById<Button>(R.id.button_exhibition)
        exhibitionButton.setOnClickListener(router)
        exhibitionButton.setTag(2)
        val mapButton = requireView().findViewById<Button>(R.id.button_map)
        mapButton.setOnClickListener(router)
        mapButton.setTag(3)
        val searchButton = requireView().findViewById<Button>(R.id.button_search)
        searchButton.setOnClickListener(router)
        searchButton.setTag(4)
        val speakersButton = requireView().findViewById<Button>(R.id.button_speakers)
        speakersButton.setOnClickListener(router)
        speakersButton.setTag(5)
        val favoriteButton = requireView().findViewById<Button>(R.id.button_favorite)
        favoriteButton.setOnClickListener(router)
        favoriteButton.setTag(6)
        val onAirButton = requireView().findViewById<Button>(R.id.button_onair)
        onAirButton.setOnClickListener(router)
        onAirButton.setTag(7)

        // Both stay hidden, though they keep the router as listener.
        favoriteButton.visibility = View.GONE
        searchButton.visibility = View.GONE
    }


    override fun onStart() {
        super.onStart()

        // Stops when the fragment has no context, meaning it is not attached, before reading app
        // preferences.
        this.context ?: return

        // show networking button only if user is connect user
        if (app().preferencesHelper.connectUser == null) {
            val headerNetworkingButton = requireView().findViewById<Button>(R.id.button_header_networking)
            // INVISIBLE, unlike GONE, keeps the button's space in the header layout.
            headerNetworkingButton.visibility = View.INVISIBLE
        } else {
            val headerNetworkingButton = requireView().findViewById<Button>(R.id.button_header_networking)
            headerNetworkingButton.visibility = View.VISIBLE
        }

        // show account on button only if user is main user
        if (app().preferencesHelper.user == null) {
            val headerAccountButton = requireView().findViewById<Button>(R.id.button_header_account)
            // Only the label changes with login state; the button stays visible and routeToAccount
            // decides where a tap goes.
            headerAccountButton.setText(getString(R.string.header_account_off))
        } else {
            val headerAccountButton = requireView().findViewById<Button>(R.id.button_header_account)
            headerAccountButton.setText(getString(R.string.header_account_on))
        }
    }

    // MARK: Event handling

    fun fetchData() {
        // Sends an empty request; any result travels from the interactor to the presenter, not
        // back as a return value.
        val request = DashboardRequest()
        output.fetchDashboardData(request)
    }

    // MARK: Display logic

    override fun displayDashboardData(viewModel: DashboardViewModel) {

    }

}
