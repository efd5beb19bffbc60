/*
 * Shows the agenda category screen. onCreateView inflates the layout and wires the scene, so
 * output and router are set before onActivityCreated calls fetchData. That request travels through
 * interactor and presenter and returns as displayAgendaCategoryData, which sets the title and
 * binds four buttons to router positions 0 to 3.
 */
package com.almeza.eventapp.scene.AgendaCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.almeza.eventapp.R
import com.almeza.eventapp.shared.base.BaseFragment

class AgendaCategoryFragment : BaseFragment(), AgendaCategoryFragmentInput {
    // view layer will call these
    lateinit var output: AgendaCategoryInteractorInput
    lateinit var router: AgendaCategoryRouter

    companion object {
        const val TAG = "AgendaCategoryFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_agenda_category, container, false)
        // Must run before fetchData, since output and router are lateinit and reading them unset
        // throws UninitializedPropertyAccessException.
        AgendaCategoryConfigurator.configureFragment(this)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fetchData()
    }

    fun fetchData() {
        output.fetchAgendaCategoryData()
    }

    // presenter will call this
    override fun displayAgendaCategoryData(viewModel: AgendaCategoryViewModel) {
        // view!! throws if this is called before onCreateView returns or after the view is
        // destroyed.
        view!!.findViewById<TextView>(R.id.categoryTitle)
            ?.apply {
                text = viewModel.title
            }

        // Each position here must match a case in AgendaCategoryRouter.determineNextScreen.
        view!!.findViewById<Button>(R.id.button_conferences).setOnClickListener {
            router?.routeTo(0)
        }
        view!!.findViewById<Button>(R.id.button_masterclasses).setOnClickListener {
            router?.routeTo(1)
        }
        view!!.findViewById<Button>(R.id.button_tracks).setOnClickListener {
            router?.routeTo(2)
        }
        view!!.findViewById<Button>(R.id.button_speakers).setOnClickListener {
            router?.routeTo(3)
        }
    }

}
