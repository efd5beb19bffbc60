/*
 * Base for app fragments: on attach it takes the host as the callback for reporting events and
 * routing fragments and dialogs, and drops it on detach.
 */
package com.almeza.eventapp.shared.base

import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.view.View
import com.almeza.eventapp.R
import com.almeza.eventapp.shared.requireView as viewOf

open class BaseFragment : Fragment() {

    open var fragmentInteractionCallback: FragmentInteractionCallback? = null
    companion object {
        var currentTab = R.id.tab_home
    }

    /**
     * Calls the Util extension through its alias; a plain requireView() here would resolve to this
     * member and recurse.
     */
    fun requireView(): View = viewOf()

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            // A null context casts to null; a host without the interface fails here with a message
            // naming it.
            fragmentInteractionCallback = context as FragmentInteractionCallback?
        } catch (e: ClassCastException) {
            throw RuntimeException(context!!.toString() + " must implement " + FragmentInteractionCallback::class.java.name)
        }
    }

    override fun onDetach() {
        fragmentInteractionCallback = null
        super.onDetach()
    }

    interface FragmentInteractionCallback {
        fun onFragmentInteractionCallback(bundle: Bundle)
        fun onFragmentRouteCallback(bundle: Bundle, fragment: Fragment)
        fun onDialogRouteCallback(bundle: Bundle, fragment: DialogFragment)
    }
}
