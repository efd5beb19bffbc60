/*
 * Shows the exhibition category screen. Creating the view wires up the router, interactor and
 * presenter. Once the activity exists, the fragment sends a request whose answer comes back
 * synchronously through displayExhibitonCategoryData. That callback sets the title and binds three
 * buttons to router positions 0, 1 and 2. Because output and router are lateinit, configuration
 * must come before any fetch or click.
 */
package com.almeza.eventapp.scene.ExhibitonCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.almeza.eventapp.R
import com.almeza.eventapp.shared.base.BaseFragment

class ExhibitonCategoryFragment :
    BaseFragment(),
    ExhibitonCategoryFragmentInput {
    lateinit var output: ExhibitonCategoryInteractorInput
    lateinit var router: ExhibitonCategoryRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(
            R.layout.fragment_exhibiton_category,
            container,
            false
        )

        // Runs on every onCreateView, so a recreated view gets a new router, interactor and
        // presenter, each pointing back at this fragment.
        ExhibitonCategoryConfigurator.configureFragment(this)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated follows onCreateView, so output is already set when this request goes
        // out.
        fetchData()
    }

    /**
     * Request the data from the scene via interactor.
     */
    fun fetchData() {
        // We always provide interactor with a Request, so that it knows what's going on, even if it
        // sometimes doesn't use the value.
        val request = ExhibitonCategoryRequest()
        output.fetchExhibitonCategoryData(request)

    }

    override fun displayExhibitonCategoryData(viewModel: ExhibitonCategoryViewModel) {
        // This runs only after onCreateView has returned, so requireView() finds the view.
        val categoryTitle: TextView? = this.requireView().findViewById<TextView>(R.id.categoryTitle)
        categoryTitle?.text=viewModel.title


        val btnExhibitors = this.requireView().findViewById<Button>(R.id.button_exhibitors)
        // Positions are mapped in ExhibitonCategoryRouter.determineNextScreen: 0 is the exhibitor
        // list, 1 is the exhibitor list with exhibitorType 1, and 2 is the map.
        btnExhibitors.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {

                router.routeTo(0)
            }

        })
        val btnStartUps = this.requireView().findViewById<Button>(R.id.button_startups)
    btnStartUps.setOnClickListener(object :View.OnClickListener
            {
        override fun onClick(v: View?) {
            router.routeTo(1)
        } })
        val btnPlan = this.requireView().findViewById<Button>(R.id.button_plan)
        btnPlan.setOnClickListener(object : View.OnClickListener
        {
        override fun onClick(v: View?) {
            router.routeTo(2)
        }})


    }

    companion object {
        const val TAG = "ExhibitonCategoryFragment"
    }
}
