/*
 * Moves from the exhibitor list to other screens through FragmentUtils, using the interaction
 * callback of a fragment held by a weak reference. routeToDetail hands the chosen brand to a
 * detail fragment on the current tab. routeToAccount opens login when no main user exists and
 * otherwise sends an account action to the activity. Every route uses `!!` on the callback, so the
 * fragment must be set, still alive and have a non-null callback, or a NullPointerException is
 * thrown.
 */
package com.almeza.eventapp.scene.ExhibitorList

import android.support.v4.app.Fragment
import android.view.View
import android.widget.AdapterView
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Brand
import com.almeza.eventapp.scene.ExhibitorDetail.ExhibitorDetailFragment
import com.almeza.eventapp.scene.LoginHome.LoginHomeFragment
import com.almeza.eventapp.scene.connect.category.ConnectCategoryFragment
import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

class ExhibitorListRouter : ExhibitorListRouterInput, AdapterView.OnItemClickListener {

    companion object {
        const val TAG = "HomeRouter"
    }

    var fragment: WeakReference<ExhibitorListFragment>? = null

    override fun determineNextScreen(position: Int): Fragment {
        return Fragment()
    }

    override fun passDataToNextScene(position: Int, nextFragment: Fragment) {
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        passDataToNextScene(position, determineNextScreen(position))
    }

    fun routeToDetail(item: Brand, context: String) {
        val nextFragment = ExhibitorDetailFragment()

        // The brand is set before routing so the detail screen already has it when it is shown.
        nextFragment.output.exhibitor = item

        FragmentUtils.routeToFragment(nextFragment, BaseFragment.currentTab,
                false,
                fragment?.get()?.fragmentInteractionCallback!!)
    }

    fun routeToAccount() {
        val mainUser = app().userRepository.getMainUser()
        // A null main user means no one is logged in, so login opens on the home tab.
        if(mainUser == null) {
            val nextFragment = LoginHomeFragment()
            FragmentUtils.routeToFragment(nextFragment, R.id.tab_home, false, fragment?.get()?.fragmentInteractionCallback!!)
        } else {
            FragmentUtils.sendActionToActivity("account", 0, false, fragment?.get()?.fragmentInteractionCallback!!)
        }
    }

    fun routeToConnect() {
        val nextFragment = ConnectCategoryFragment()
        FragmentUtils.routeToFragment(nextFragment, 0, true, fragment?.get()?.fragmentInteractionCallback!!)
    }
}
