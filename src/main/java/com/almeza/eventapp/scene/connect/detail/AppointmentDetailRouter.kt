/*
 * Acts as a list item click listener. For each click it picks a fragment for the clicked position
 * and hands both to passDataToNextScene.
 */
package com.almeza.eventapp.scene.connect.detail

import android.support.v4.app.Fragment
import android.view.View
import android.widget.AdapterView
import java.lang.ref.WeakReference

class AppointmentDetailRouter() : AppointmentDetailRouterInput, AdapterView
.OnItemClickListener{

    // Held weakly so the router does not keep the fragment alive.
    var fragment: WeakReference<AppointmentDetailFragment>? = null

    override fun determineNextScreen(position: Int): Fragment {
        return Fragment()
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        passDataToNextScene(position, determineNextScreen(position))
    }

    override fun passDataToNextScene(position: Int, nextFragment: Fragment) {

    }

    companion object {
        const val TAG = "HomeRouter"
    }
}
