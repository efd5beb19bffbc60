/*
 * Moves the user from the masterclass list to other screens through FragmentUtils, using the
 * interaction callback of the fragment held in fragment. A list item click gets a fragment from
 * determineNextScreen, then passes it to passDataToNextScene with the same position.
 * routeToAccount picks login or account by whether a main user is stored.
 */
package com.almeza.eventapp.scene.MasterclassList

import android.support.v4.app.Fragment
import android.view.View
import android.widget.AdapterView
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.LoginHome.LoginHomeFragment
import com.almeza.eventapp.scene.connect.category.ConnectCategoryFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

class MasterclassListRouter: MasterclassListRouterInput, AdapterView.OnItemClickListener {
	var fragment: WeakReference<MasterclassListFragment>? = null

	override fun passDataToNextScene(position: Int, nextFragment: Fragment) {}

	override fun determineNextScreen(position: Int): Fragment {
		return Fragment()
	}

	override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
		val transitionFragment = determineNextScreen(position)
		passDataToNextScene(position, transitionFragment)
	}

	fun routeToConnect() {
		val connectFragment = ConnectCategoryFragment()
		// The !! throws a NullPointerException if the fragment reference is unset or its fragment
		// was collected.
		FragmentUtils.routeToFragment(connectFragment, tab = 0, shouldAdd = true, fragmentInteractionCallback = fragment?.get()?.fragmentInteractionCallback!!)
	}

	fun routeToAccount() {
		val user = app().userRepository.getMainUser()
		// With no stored main user, the login home screen opens on the home tab; otherwise the
		// "account" action goes to the activity.
		if (user == null) {
			val loginHomeFragment = LoginHomeFragment()
			FragmentUtils.routeToFragment(loginHomeFragment, fragmentInteractionCallback = fragment?.get()?.fragmentInteractionCallback!!, shouldAdd = false, tab = R.id.tab_home)
		} else {
			FragmentUtils.sendActionToActivity("account", 0, false, fragmentInteractionCallback = fragment?.get()?.fragmentInteractionCallback!!)
		}
	}

	companion object {
		const val TAG = "HomeRouter"
	}
}
