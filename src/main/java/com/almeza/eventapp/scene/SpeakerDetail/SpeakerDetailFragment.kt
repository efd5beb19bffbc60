/*
 * Shows one speaker's position, name, company, photo and conference list. Construction wires the
 * scene, so output and router exist before any lifecycle call. onViewCreated fills the header,
 * prepares the conference recycler, then requests data. The interactor and presenter answer
 * synchronously by calling displaySpeakerDetailData, which fills the views. onStart refreshes the
 * header buttons from stored preferences each time the fragment starts.
 */
package com.almeza.eventapp.scene.SpeakerDetail

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.ConferenceList.ConferenceAdapter
import com.almeza.eventapp.shared.base.BaseFragment

class SpeakerDetailFragment : BaseFragment(), SpeakerDetailFragmentInput{
    // MARK: Companion
    companion object {
        const val TAG = "SpeakerDetailFragment"
    }

    // MARK: Configurator
    init {
        // Runs during construction, so the lateinit output and router are set before onViewCreated
        // or any click listener reads them.
        SpeakerDetailConfigurator.configureFragment(this)
    }

    // MARK: Properties
    lateinit var output : SpeakerDetailInteractor
    lateinit var router : SpeakerDetailRouter

    // MARK: View life cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_speaker_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        //Header setup
        requireView().findViewById<TextView>(R.id.text_title).text = "Speaker"
        requireView().findViewById<ImageView>(R.id.image_title).setImageResource(R.drawable.cat_speaker)
        requireView().findViewById<Button>(R.id.button_header_account).setOnClickListener { router.routeToAccount() }
        requireView().findViewById<Button>(R.id.button_header_networking).setOnClickListener { router.routeToConnect() }
        // GONE removes the favorite button from the header without leaving space.
        requireView().findViewById<ImageButton>(R.id.imageButton_favorite).visibility = View.GONE

        // Setup browse recyclerview
        setupBrowseRecycler()

        // Runs after setupBrowseRecycler, so the filled adapter from displaySpeakerDetailData
        // replaces the empty one rather than being overwritten by it.
        fetchData()

    }
    override fun onStart() {
        super.onStart()
        if (context == null) return
        // INVISIBLE hides the networking button when there is no connect user but keeps its space,
        // so the header does not shift.
        if (app().preferencesHelper.connectUser == null){
            requireView().findViewById<Button>(R.id.button_header_networking).visibility = View.INVISIBLE
        }
        else{
            requireView().findViewById<Button>(R.id.button_header_networking).visibility = View.VISIBLE
        }

        // The account label switches between two string resources depending on whether a stored
        // user exists.
        if (app().preferencesHelper.user == null){
            requireView().findViewById<Button>(R.id.button_header_account).text = getString(R.string.header_account_off)
        }
        else{
            requireView().findViewById<Button>(R.id.button_header_account).text = getString(R.string.header_account_on)
        }
    }
    // MARK: Helper methods

    fun fetchData(){
        val request = SpeakerDetailRequest()
        // The request carries no fields; the interactor answers from its stored item.
        output.fetchSpeakerDetailData(request)
    }

    // MARK: SpeakerDetailFragmentInput

    override fun displaySpeakerDetailData(viewModel: SpeakerDetailViewModel) {
        requireView().findViewById<TextView>(R.id.textView_position).text = viewModel.item.position
        requireView().findViewById<TextView>(R.id.textView_name).text = viewModel.item.full_name()
        requireView().findViewById<TextView>(R.id.textView_company).text = viewModel.item.company

        // Glide is given the application context, so the image load follows the application's
        // lifecycle rather than this fragment's.
        val context = app().context
        Glide.with(context).load(viewModel.item.picture).into(requireView().findViewById<ImageView>(R.id.imageView_speaker))

        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler_conference)
        // A new adapter over the speaker's conferences replaces the empty one from
        // setupBrowseRecycler.
        recycler?.adapter = ConferenceAdapter(viewModel.item.conferences)
        recycler?.adapter?.notifyDataSetChanged()
    }


    /**
     * Readies the list before data arrives: no change animations, fixed size, linear layout, and
     * an empty adapter.
     */
    private fun setupBrowseRecycler() {
        // The cast below requires the recycler's item animator to be a SimpleItemAnimator, as the
        // default one is.
        if (context == null) return
        ((requireView().findViewById(R.id.recycler_conference) as RecyclerView)
                .itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        requireView().findViewById<RecyclerView>(R.id.recycler_conference).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_conference).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler_conference).adapter =
            ConferenceAdapter(listOf())
        requireView().findViewById<RecyclerView>(R.id.recycler_conference).isClickable = true
    }



}
