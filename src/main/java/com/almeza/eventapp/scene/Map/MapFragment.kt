package com.almeza.eventapp.scene.Map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.shared.base.BaseFragment
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shows the event plan: its title and its image. Nothing is shown while no plan is found.
 */
class MapFragment : BaseFragment() {

    // The load started for the current view; cancelled with the view.
    private var job: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        job = CoroutineScope(Dispatchers.Main).launch {
            val plan = app().contentRepository.getPlan() ?: return@launch
            view.findViewById<TextView>(R.id.text_title).text = plan.title
            Glide.with(app().context).load(plan.image).into(view.findViewById<ImageView>(R.id.image_plan))
        }
    }

    override fun onDestroyView() {
        job?.cancel()
        super.onDestroyView()
    }
}
