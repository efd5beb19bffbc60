/*
 * Turns dashboard taps into navigation. As the shared click listener it reads the tapped view's
 * Int tag and picks the next fragment and the tab to show it on. It hands both to FragmentUtils
 * together with the host fragment's interaction callback. Separate methods send the header buttons
 * to the account or connect flows.
 */
package com.almeza.eventapp.scene.dashboard

import android.support.v4.app.Fragment
import android.view.View
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.AgendaCategory.AgendaCategoryFragment
import com.almeza.eventapp.scene.ExhibitonCategory.ExhibitonCategoryFragment
import com.almeza.eventapp.scene.FavoriteCategory.FavoriteCategoryFragment
import com.almeza.eventapp.scene.LoginHome.LoginHomeFragment
import com.almeza.eventapp.scene.Map.MapFragment
import com.almeza.eventapp.scene.OnAir.OnAirFragment
import com.almeza.eventapp.scene.SpeakerList.SpeakerListFragment
import com.almeza.eventapp.scene.connect.category.ConnectCategoryFragment
import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

class DashboardRouter : DashboardRouterInput, View.OnClickListener {

    /**
     * Weak so the router does not keep the fragment alive; if it has been cleared, or its callback
     * is null, each !! below throws NullPointerException.
     */
    var fragment: WeakReference<DashboardFragment>? = null

    companion object {
        const val TAG: String = "HomeRouter"
    }

    // MARK: Navigation

    override fun determineNextScreen(position: Int): Fragment {
        // Position 4 and any unlisted value fall to else and yield a plain Fragment.
        return when (position) {
            1 -> AgendaCategoryFragment()
            2 -> {
                return ExhibitonCategoryFragment()
            }
            3 -> {
                return MapFragment()
            }
            5 -> {
                return SpeakerListFragment()
            }
            6 -> {
                return FavoriteCategoryFragment()
            }
            7 -> {
                return OnAirFragment()
            }
            else -> {
                Fragment()
            }
        }
    }

    override fun passDataToNextScene(position: Int, nextFragment: Fragment) {

    }

    // MARK: Communication

    override fun onClick(view: View?) {
        if (view == null) return

        // The cast fails if the tag is not an Int.
        val position = view.tag as Int
        val nextFragment = determineNextScreen(position)

        passDataToNextScene(position, nextFragment)

        // Defaults to the current tab, so position 4 keeps it; for example 3 maps to
        // tab_exhibitor.
        var changingTabTo = BaseFragment.currentTab

        when (position) {
            1 -> changingTabTo = R.id.tab_agenda
            5 -> changingTabTo = R.id.tab_agenda
            2 -> changingTabTo = R.id.tab_exhibitor
            3 -> changingTabTo = R.id.tab_exhibitor
            6 -> changingTabTo = R.id.tab_favorite
            7 -> changingTabTo = R.id.tab_onair
        }
        FragmentUtils.routeToFragment(nextFragment, changingTabTo, true,
                this.fragment?.get()?.fragmentInteractionCallback!!)
    }

    fun routeToAccount() {
        val mainUser = app().userRepository.getMainUser()

        // Without a main user, login opens on the current tab; otherwise an account action goes to
        // the activity.
        if (mainUser == null) {
            val nextFragment = LoginHomeFragment()
            val changingTabTo = BaseFragment.currentTab
            FragmentUtils.routeToFragment(nextFragment, changingTabTo,
                    false, this.fragment?.get()?.fragmentInteractionCallback!!)
        } else {
            FragmentUtils.sendActionToActivity("account", 0,
                    false,
                    this.fragment?.get()?.fragmentInteractionCallback!!)
        }
    }

    fun routeToConnect() {
        val nextFragment = ConnectCategoryFragment()
        // Uses tab 0 here, not currentTab.
        FragmentUtils.routeToFragment(nextFragment, 0, true,
                this.fragment?.get()?.fragmentInteractionCallback!!)
    }
}
