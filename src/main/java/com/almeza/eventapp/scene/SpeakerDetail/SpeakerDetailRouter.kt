/*
 * Handles the account and networking buttons by opening new fragments or sending an action to the
 * activity through FragmentUtils. It reaches the host fragment's interaction callback through a
 * weak reference.
 */
package com.almeza.eventapp.scene.SpeakerDetail

import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.LoginHome.LoginHomeFragment
import com.almeza.eventapp.scene.connect.category.ConnectCategoryFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

class SpeakerDetailRouter:  SpeakerDetailRouterInput{
    // MARK: Companion
    companion object {
        const val TAG = "HomeRouter"
    }

    // MARK: Helper methods

    fun routeToAccount(){
        // Without a main user, the login home fragment goes into R.id.tab_home; otherwise an
        // "account" action is sent.
        val mainUser = app().userRepository.getMainUser()
        if (mainUser == null){
            val fragment = LoginHomeFragment()
            // Each route throws if the fragment is gone or its callback is null.
            FragmentUtils.routeToFragment(fragment,R.id.tab_home,false,this.fragment?.get()?.fragmentInteractionCallback!!)
        }
        else{
            FragmentUtils.sendActionToActivity("account",0,false,fragment?.get()?.fragmentInteractionCallback!!)
        }
    }

    fun routeToConnect(){
        val fragment = ConnectCategoryFragment()
        FragmentUtils.routeToFragment(fragment,0,true,this.fragment?.get()?.fragmentInteractionCallback!!)
    }

    // MARK: Properties
    var fragment: WeakReference<SpeakerDetailFragment>? = null

}
