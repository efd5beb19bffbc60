/*
 * Shows one exhibitor's details along with the shared header buttons. Construction runs the
 * configurator, so output and router exist before any lifecycle callback. onViewCreated sets a
 * default title and the header listeners, then calls fetchData. If the interactor holds an
 * exhibitor, the request passes synchronously through the presenter back into
 * displayExhibitorDetailData. onStart refreshes the header buttons from stored preferences each
 * time the fragment starts.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

import android.os.Bundle
import android.text.Html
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
import com.almeza.eventapp.shared.base.BaseFragment

class ExhibitorDetailFragment : BaseFragment(), ExhibitorDetailFragmentInput {
    companion object {

        const val TAG = "ExhibitorDetailFragment"
    }

    lateinit var output: ExhibitorDetailInteractor
    lateinit var router: ExhibitorDetailRouter

    /**
     * Runs at construction, so output and router are assigned before onCreateView or any click can
     * use them.
     */
    init {
        ExhibitorDetailConfigurator.configureFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_exhibitor_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default header; displayExhibitorDetailData replaces it with the startup title and image
        // when the exposition level is 1.
        this.view!!.findViewById<TextView>(R.id.text_title).text = "Exposant"
        this.view!!.findViewById<ImageView>(R.id.image_title).setImageResource(R.drawable.cat_exhibitor)

        this.view!!.findViewById<Button>(R.id.button_header_account).setOnClickListener {
            this@ExhibitorDetailFragment.router.routeToAccount()
        }

        this.view!!.findViewById<Button>(R.id.button_header_networking).setOnClickListener {
            this@ExhibitorDetailFragment.router.routeToConnect()
        }

        val button = this.view!!.findViewById<ImageButton>(R.id.imageButton_favorite)
        // The favorite button is hidden here, although displayExhibitorDetailData still gives it a
        // listener that calls the interactor's updateFavorite.
        button.visibility = View.GONE

        // Called after the listeners are set. If the interactor holds no exhibitor, nothing is
        // displayed and the layout keeps its default texts.
        fetchData()
    }

    override fun onStart() {
        super.onStart()
        // Skips the header update when detached, since getString needs an attached context.
        if (context == null) {
            return
        }

        // When no connect user is stored the networking button is hidden with INVISIBLE, so it
        // keeps its layout space; otherwise it is shown.
        if (app().preferencesHelper.connectUser == null) {
            view!!.findViewById<Button>(R.id.button_header_networking).visibility = View.INVISIBLE
        } else {
            view!!.findViewById<Button>(R.id.button_header_networking).visibility = View.VISIBLE
        }

        // The account label switches between the signed-out and signed-in strings depending on
        // whether a user is stored.
        if (app().preferencesHelper.user == null) {
            view!!.findViewById<Button>(R.id.button_header_account).text = getString(R.string.header_account_off)
        } else {
            view!!.findViewById<Button>(R.id.button_header_account).text = getString(R.string.header_account_on)
        }
    }

    fun fetchData() {
        this.output.fetchExhibitorDetailData(ExhibitorDetailRequest())
    }

    override fun displayExhibitorDetailData(viewModel: ExhibitorDetailViewModel) {

        // Example: an exposition with level 1 relabels the page as Startup with its image, while a
        // null exposition or any other level keeps the Exposant header.
        if (viewModel.exhibitor.exposition != null && viewModel.exhibitor.exposition!!.level== 1){
            view!!.findViewById<TextView>(R.id.text_title).text = "Startup"
            view!!.findViewById<ImageView>(R.id.image_title).setImageResource(R.drawable.cat_startup)
        }

        // A missing sponsoring yields an empty label instead of null.
        view!!.findViewById<TextView>(R.id.textView_sponsor).text = viewModel.exhibitor.sponsoring?.label ?: ""

        view!!.findViewById<TextView>(R.id.textView_name).text = viewModel.exhibitor.name
        view!!.findViewById<TextView>(R.id.textView_stand).text = viewModel.exhibitor.booth_number
        // The summary is parsed as HTML, so its tags become styled text in the view.
        view!!.findViewById<TextView>(R.id.textView_summary).text = Html.fromHtml(viewModel.exhibitor.summary)
        // Glide loads the logo asynchronously into the exhibitor image view.
        Glide.with(app().context).load(viewModel.exhibitor.logo).into(view!!.findViewById<ImageView>(R.id.imageView_exhibitor))

        // The stand listener is attached only once data arrives, so the button does nothing if no
        // exhibitor was displayed.
        view!!.findViewById<Button>(R.id.button_stand).setOnClickListener {
            this@ExhibitorDetailFragment.router.routeToMap()
        }

        view!!.findViewById<ImageButton>(R.id.imageButton_favorite).setOnClickListener {
            output.updateFavorite()
        }
    }
}
