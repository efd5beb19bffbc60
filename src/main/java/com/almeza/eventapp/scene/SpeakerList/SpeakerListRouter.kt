/*
 * Handles navigation out of the speaker list by pushing the detail, login or connect fragments
 * through FragmentUtils, or by sending an action to the activity. Every route uses the
 * fragmentInteractionCallback of the SpeakerListFragment the router holds. As an AdapterView
 * item-click listener, it passes the clicked position to determineNextScreen and then hands that
 * result to passDataToNextScene.
 */
package com.almeza.eventapp.scene.SpeakerList

import android.support.v4.app.Fragment
import android.view.View
import android.widget.AdapterView
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Speaker
import com.almeza.eventapp.scene.LoginHome.LoginHomeFragment
import com.almeza.eventapp.scene.SpeakerDetail.SpeakerDetailFragment
import com.almeza.eventapp.scene.connect.category.ConnectCategoryFragment
import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

/**
 * SpeakerListRouter class
 *
 * Class responsible for handling scene exiting and navigation.
 */
class SpeakerListRouter: SpeakerListRouterInput, AdapterView.OnItemClickListener {

    companion object {
        const val TAG = "HomeRouter" //log tag
    }

    /**
     * Held weakly, and each route method dereferences it with !!, which throws if it was never set
     * or has already been cleared.
     */
    var fragment: WeakReference<SpeakerListFragment>? = null

    override fun determineNextScreen(position: Int): Fragment {
        return Fragment()
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        return passDataToNextScene(position, determineNextScreen(position))
    }

    override fun passDataToNextScene(position: Int, nextFragment: Fragment) {
    }

    fun routeToDetail(item: Speaker, context: String){
        val nextFragment = SpeakerDetailFragment()
        nextFragment.output.item = item
        // Opens the detail in the tab currently shown rather than in a fixed tab.
        FragmentUtils.routeToFragment(nextFragment, BaseFragment.currentTab, false, fragment?.get()?.fragmentInteractionCallback!!)
    }

    /**
     * With no main user stored, the login screen opens in the home tab; otherwise the activity
     * receives the account action.
     */
    fun routeToAccount(){
        //if user is not logged in present login view instead
        if(app().userRepository.getMainUser() == null) {
            val nextFragment = LoginHomeFragment()
            FragmentUtils.routeToFragment(nextFragment, R.id.tab_home, false, fragment?.get()?.fragmentInteractionCallback!!)
        } else FragmentUtils.sendActionToActivity(
            "account",
            0,
            false,
            fragment?.get()?.fragmentInteractionCallback!!
        )
    }

    fun routeToConnect(){
        val nextFragment = ConnectCategoryFragment()
        FragmentUtils.routeToFragment(nextFragment, 0, true,fragment?.get()?.fragmentInteractionCallback!!)
    }
}
