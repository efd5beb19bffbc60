/*
 * Shows the connect category menu and sends button taps to the router. After inflating its layout,
 * it has the configurator set up its interactor and router. Once the activity exists, it attaches
 * click listeners and asks the interactor for data, which comes back through
 * displayConnectCategoryData. The four buttons share this listener and are told apart only by
 * their tag.
 */
package com.almeza.eventapp.scene.connect.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.almeza.eventapp.R
import com.almeza.eventapp.shared.base.BaseFragment

class ConnectCategoryFragment: BaseFragment(), ConnectCategoryFragmentInput, View.OnClickListener {

    lateinit var output: ConnectCategoryInteractorInput
    lateinit var router: ConnectCategoryRouter

    companion object {
        const val TAG = "ConnectCategoryFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_connect_category, container, false)
        // This must run here so output and router are set before onActivityCreated calls fetchData
        // or a click reaches the router.
        ConnectCategoryConfigurator.configureFragment(this)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<Button>(R.id.button_appointments).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.button_received).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.button_sended).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.button_web_connect).setOnClickListener(this)
        fetchData()
    }

    fun fetchData() {
        output.fetchConnectCategoryData()
    }

    override fun displayConnectCategoryData(viewModel: ConnectCategoryViewModel) {

    }

    override fun onClick(v: View?) {
        if (v != null) {
            // The view tag holds the target position as a string
            val position = v.tag as String
            // A tag of "1" routes to position 1. A tag that is not numeric text makes parseInt
            // throw.
            router.routeTo(Integer.parseInt(position))
        }
    }


}
