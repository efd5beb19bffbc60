/*
 * Runs the speaker list screen: a header with a title, an icon and account and networking buttons
 * above a RecyclerView of speakers. onViewCreated calls SpeakerListConfigurator, which sets output
 * and router. onResume then resets the list with an empty adapter and calls fetchData, which sends
 * a request to the interactor. The results return through displaySpeakerListData, which installs
 * an adapter that holds the speakers. onStart shows or hides the header buttons and sets their
 * labels from the saved user state.
 */
package com.almeza.eventapp.scene.SpeakerList

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.shared.base.BaseFragment

class SpeakerListFragment : BaseFragment(), SpeakerListFragmentInput {

    /**
     * Both properties are lateinit and set only by configureFragment. Using them before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var output: SpeakerListInteractorInput
    lateinit var router: SpeakerListRouter

    companion object {
        const val TAG = "SpeakerListFragment"
    }

    // MARK: - View lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_speaker_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before fetchData. onResume comes after onViewCreated, so output is already
        // set when the fetch starts.
        SpeakerListConfigurator.configureFragment(this)

        // Update header
        val title = view.findViewById<TextView>(R.id.text_title)
        title.text = "Speaker"
        val image = view.findViewById<ImageView>(R.id.image_title)
        image.setImageResource(R.drawable.cat_speaker)

        view.findViewById<Button>(R.id.button_header_account).setOnClickListener {
            if (router != null) router.routeToAccount()
        }

        view.findViewById<Button>(R.id.button_header_networking).setOnClickListener {
            if (router != null) router.routeToConnect()
        }

    }

    override fun onStart() {
        super.onStart()
        // Returns early when the fragment is not attached, since app() and getString need a
        // context.
        if (context == null) return

        Log.d(TAG, "onStart: ")

        // With no connectUser, the networking button is made INVISIBLE, so it keeps its space in
        // the header.
        if (app().preferencesHelper.connectUser == null) {
            view!!.findViewById<Button>(R.id.button_header_networking).visibility = View.INVISIBLE
        } else {
            view!!.findViewById<Button>(R.id.button_header_networking).visibility = View.VISIBLE
        }

        // The account button's label changes depending on whether a user is saved.
        if (app().preferencesHelper.user == null) {
            view!!.findViewById<Button>(R.id.button_header_account).text = getString(R.string.header_account_off)
        } else {
            view!!.findViewById<Button>(R.id.button_header_account).text = getString(R.string.header_account_on)
        }

    }

    fun fetchData() {

        // The request carries no parameters; all inputs are decided inside the interactor.
        val request = SpeakerListRequest()
        output.fetchSpeakerListData(request)
    }

    override fun displaySpeakerListData(viewModel: SpeakerListViewModel) {

        // Returns early if the layout has no recycler. view!! still throws if the view has already
        // been destroyed.
        if (view!!.findViewById<RecyclerView>(R.id.recycler_speaker) == null) return

        view!!.findViewById<RecyclerView>(R.id.recycler_speaker)?.apply {
            // A null listOfSpeaker is shown as an empty list. Each call builds a new adapter, and
            // its click passes the item and the "detail" source to router.routeToDetail.
            adapter = SpeakerAdapter(viewModel.listOfSpeaker ?: emptyList(), clickListener = { item, context ->
                if (router != null) router.routeToDetail( item, context)
            })
        }
        view!!.findViewById<RecyclerView>(R.id.recycler_speaker).adapter?.notifyDataSetChanged()
    }

    private fun setupBrowseRecycler() {

        if (context == null) return

        // Gives the recycler a fixed size and a vertical linear layout. Its empty adapter clears
        // any old rows until new data arrives.
        view!!.findViewById<RecyclerView>(R.id.recycler_speaker).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.recycler_speaker).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.recycler_speaker).adapter = SpeakerAdapter(emptyList(), clickListener = { item, context ->
            if (router != null) router.routeToDetail(item, context)
        })
        view!!.findViewById<RecyclerView>(R.id.recycler_speaker).isClickable = true
    }

    // MARK: - LifeCycleOwner
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        Log.d(TAG, "onAttach: ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
    }

    override fun onActivityCreated( savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d(TAG, "onActivityCreated: ")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")

        // This runs on every resume, so returning to the screen clears the list and fetches it
        // again.
        setupBrowseRecycler()

        // Fetch new list
        fetchData()
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause: ")
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop: ")
    }



    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "onDestroyView: ")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d(TAG, "onSaveInstanceState: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy: ")
    }

    override fun onDetach() {
        Log.d(TAG, "onDetach: ")
        super.onDetach()
    }
}
