/*
 * Screen that lists either exhibitors or startups. Construction runs the configurator, so output
 * and router are set before any lifecycle callback touches them. onViewCreated picks the header
 * from output.exhibitorType, wires the header buttons to the router, installs an empty adapter,
 * then asks the interactor for data. The result comes back through the presenter into
 * displayExhibitorListData, which swaps in a filled adapter. onStart refreshes the header buttons
 * from stored login state each time the fragment starts.
 */
package com.almeza.eventapp.scene.ExhibitorList

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.shared.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_exhibitor_list.view.*

class ExhibitorListFragment : BaseFragment(), ExhibitorListFragmentInput {

    lateinit var output: ExhibitorListInteractor
    lateinit var router: ExhibitorListRouter

    // Runs at construction, before onViewCreated reads output and router; without it those
    // lateinit fields would throw on first access.
    init {
        ExhibitorListConfigurator.configureFragment(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_exhibitor_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Type 0 shows the exhibitor title and icon; any other value shows startups.
        if (output.exhibitorType == 0) {
            this.view!!.text_title.text = "Exposants"
            this.view!!.image_title.setImageResource(R.drawable.cat_exhibitor)
        } else {
            this.view!!.text_title.text = "Startups"
            this.view!!.image_title.setImageResource(R.drawable.cat_startup)
        }

        this.view!!.button_header_account.setOnClickListener {
            router.routeToAccount()
        }

        this.view!!.button_header_networking.setOnClickListener {
            router.routeToConnect()
        }

        // An empty adapter goes in before the fetch, so the list has a layout manager and adapter
        // even if data arrives late or not at all.
        setupBrowseRecycler()

        fetchData()
    }

    override fun onStart() {
        super.onStart()
        // Returns early when not attached, since getString below needs a context.
        if (context == null) {
            return
        }
        // With no connect user the networking button is hidden but still keeps its space, because
        // INVISIBLE is used rather than GONE.
        if (app().preferencesHelper.connectUser == null) {
            view!!.button_header_networking.visibility = View.INVISIBLE
        } else {
            view!!.button_header_networking.visibility = View.VISIBLE
        }

        if (app().preferencesHelper.user == null) {
            view!!.button_header_account.text = getString(R.string.header_account_off)
        } else {
            view!!.button_header_account.text = getString(R.string.header_account_on)
        }
    }

    // Builds a request with no arguments and hands it to the interactor, whose result reaches
    // displayExhibitorListData via the presenter.
    fun fetchData() {
        val request = ExhibitorListRequest()
        output.fetchExhibitorListData(request)
    }

    override fun displayExhibitorListData(viewModel: ExhibitorListViewModel) {
        // A null list is shown as empty. Each call replaces the current adapter with a new one. A
        // response that arrives after the view is destroyed is dropped.
        if (view == null) return
        val adapter = ExhibitorAdapter(viewModel.listOfExhibitor
                ?: emptyList()) { exhibitor, context -> router.routeToDetail(exhibitor, context) }
        view!!.recycler_exhibitor.adapter = adapter
        view!!.recycler_exhibitor.adapter?.notifyDataSetChanged()
    }

    private fun setupBrowseRecycler() {
        if (context == null) {
            return
        }
        view!!.recycler_exhibitor.setHasFixedSize(true)
        view!!.recycler_exhibitor.layoutManager = LinearLayoutManager(activity)

        // Row taps forward the brand and the tag string from the adapter to the router's detail
        // route.
        val adapter = ExhibitorAdapter(emptyList()) { exhibitor, context -> router.routeToDetail(exhibitor, context) }
        view!!.recycler_exhibitor.adapter = adapter

        view!!.recycler_exhibitor.isClickable = true
    }

    companion object {
        const val TAG = "ExhibitorListFragment"
    }
}
