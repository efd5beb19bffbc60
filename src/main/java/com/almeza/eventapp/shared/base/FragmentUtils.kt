/*
 * Runs the FragmentManager transactions that put a tab's fragment into a container or switch
 * between two fragments, and bundles tab routing requests for a
 * BaseFragment.FragmentInteractionCallback. Every transaction here is added to the back stack, so
 * a back press undoes it. The routing helpers read their Bundle keys from string resources through
 * app().context. Whoever receives the callback must read the keys from those same resources.
 */
package com.almeza.eventapp.shared.base

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app

object FragmentUtils {

    /**
     * Returns early when the fragment is already added, so repeated calls don't put a second copy
     * into the container.
     */
    fun addInitialTabFragment(fragmentManager: FragmentManager, fragment: Fragment, layoutId: Int) {
        if (fragment.isAdded) {
            return
        }
        fragmentManager.apply {
            beginTransaction().addToBackStack(null)
                .add(layoutId, fragment)
                .commit()
        }
    }

    fun addAdditionalTabFragment(fragmentManager: FragmentManager, show: Fragment, hide: Fragment, layoutId: Int) {
        // Skips the transaction when both fragments share a class or the target is already
        // visible, so no empty entry lands on the back stack.
        if (show.javaClass == hide.javaClass || show.isVisible) {
            return
        }
        // An added target is only shown, while a new one is first added into layoutId; in both
        // branches the outgoing fragment is removed, not just hidden.
        if (show.isAdded) {
            fragmentManager.apply {
                beginTransaction()
                    .addToBackStack(null)
                    .show(show)
                    .hide(hide)
                    .remove(hide).commit()
            }
        } else {
            fragmentManager.apply {
                beginTransaction()
                    .add(layoutId, show)
                    .addToBackStack(null)
                    .show(show)
                    .hide(hide)
                    .remove(hide)
                    .commit()
            }
        }
    }

    fun addShowHideFragment(fragmentManager: FragmentManager, show: Fragment, hide: Fragment, layoutId: Int) {
        if (show.isVisible) {
            return
        }
        // An added target is shown with a fade, and the outgoing fragment is removed. A new one
        // replaces whatever is currently in layoutId.
        if (show.isAdded) {
            fragmentManager.apply {
                beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .show(show)
                    .hide(hide)
                    .remove(hide)
                    .commit()
            }
        } else {
            fragmentManager.apply {
                beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(layoutId, show)
                    .commit()
            }
        }
    }

    /**
     * Puts action, tab and shouldAdd into the Bundle under resource-string keys, and the callback
     * decides what to do with them.
     */
    fun sendActionToActivity(action: String, tab: Int, shouldAdd: Boolean,
                             fragmentInteractionCallback: BaseFragment.FragmentInteractionCallback) {
        val bundle = Bundle()
        bundle.putString(app().context.getString(R.string.action), action)
        bundle.putInt(app().context.getString(R.string.data_key_1), tab)
        bundle.putBoolean(app().context.getString(R.string.data_key_2), shouldAdd)

        fragmentInteractionCallback.onFragmentInteractionCallback(bundle)
    }

    /**
     * Same keys as sendActionToActivity but with no action entry; the target fragment travels
     * beside the Bundle.
     */
    fun routeToFragment(fragment: Fragment, tab: Int, shouldAdd: Boolean,
                        fragmentInteractionCallback: BaseFragment.FragmentInteractionCallback) {
        val bundle = Bundle()
        bundle.putInt(app().context.getString(R.string.data_key_1), tab)
        bundle.putBoolean(app().context.getString(R.string.data_key_2), shouldAdd)

        fragmentInteractionCallback.onFragmentRouteCallback(bundle, fragment)
    }

    fun routeToDialog(fragment: DialogFragment,
                        fragmentInteractionCallback: BaseFragment.FragmentInteractionCallback) {
        // Passes an empty Bundle, because the dialog route carries no tab or add flag.
        fragmentInteractionCallback.onDialogRouteCallback(Bundle(), fragment)
    }
}
