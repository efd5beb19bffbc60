/*
 * Hosts five tab root fragments in the R.id.content container and drives them from a bottom
 * navigation bar. Bar taps, fragments routed from BaseFragment callbacks and back-stack changes
 * all go through selectedTab. selectedTab records the tab, copies it into BaseFragment.currentTab,
 * refreshes the bar and hands the fragment swap to FragmentUtils. currentFragment is the shared
 * state each swap passes as the outgoing fragment, so it must be set before any non-home tab is
 * selected; onCreate does this by selecting home first. The bar is hidden while the home tab is
 * current.
 */
package com.almeza.eventapp.shared.base

import android.os.Build
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.support.v4.widget.SlidingPaneLayout
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.WindowManager
import com.almeza.eventapp.R
import com.almeza.eventapp.scene.AgendaCategory.AgendaCategoryFragment
import com.almeza.eventapp.scene.ExhibitonCategory.ExhibitonCategoryFragment
import com.almeza.eventapp.scene.FavoriteCategory.FavoriteCategoryFragment
import com.almeza.eventapp.scene.OnAir.OnAirFragment
import com.almeza.eventapp.scene.dashboard.DashboardFragment
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric

abstract class BaseActivity : AppCompatActivity(), BaseFragment.FragmentInteractionCallback {

    /**
     * Built once in setupFragments; the back-stack listener compares against these by identity to
     * tell which tab a shown screen roots.
     */
    private var homeFragment: Fragment? = null
    private var agendaFragment: Fragment? = null
    private var exhibitonFragment: Fragment? = null
    private var favoriteFragment: Fragment? = null
    private var onAirFragment: Fragment? = null
    /**
     * Fragment now shown in R.id.content; null only until the first selectedTab call.
     */
    var currentFragment: Fragment? = null
    /**
     * Starts at 0, which no generated resource id equals, so the first selectedTab(R.id.tab_home)
     * gets past the same-tab check.
     */
    private var currentTab: Int = 0
    lateinit var mDrawerLayout: SlidingPaneLayout
    var navigation: BottomNavigationView? = null

    /**
     * tab_favorite and the initial 0 have no bar item of their own and fall back to
     * navigation_home.
     */
    val selectedItemId: Int
        get() {
            when(currentTab) {
                R.id.tab_agenda -> return R.id.navigation_agenda
                R.id.tab_exhibitor -> return R.id.navigation_exhibiton
                R.id.tab_home -> return R.id.navigation_home
                R.id.tab_onair -> return R.id.navigation_onair
                else -> return R.id.navigation_home
            }
        }

    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        updateNavigationBarState()
        when (item.itemId) {
            R.id.navigation_home -> selectedTab(R.id.tab_home)
            R.id.navigation_agenda -> selectedTab(R.id.tab_agenda)
            R.id.navigation_exhibiton -> selectedTab(R.id.tab_exhibitor)
            R.id.navigation_onair -> selectedTab(R.id.tab_onair)
        }
        // Returning false stops the view from checking the tapped item itself; the check mark
        // comes from selectBottomNavigationItem, driven by currentTab inside selectedTab.
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tab fragments are built anew below, so the saved ones are not restored on top of them.
        super.onCreate(null)
        Fabric.with(this, Crashlytics())

        if (Build.VERSION.SDK_INT >= 19) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        // The tab fragments must exist before selectedTab below dereferences them with !!.
        setupFragments()
        setContentView(R.layout.activity_main)

        mDrawerLayout = findViewById(R.id.drawer_layout)
        mDrawerLayout.closePane()
        navigation = findViewById<BottomNavigationView>(R.id.navigation)
        navigation?.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // Back pops a transaction behind selectedTab: the screen shown again becomes the current
        // one, and a tab root its tab again.
        supportFragmentManager.addOnBackStackChangedListener {
            // If the container holds no fragment, the previous value is kept rather than cleared.
            currentFragment = supportFragmentManager.findFragmentById(R.id.content) ?: currentFragment
            // Only tab roots switch the tab; any other screen keeps the tab it is on, and a tab
            // that is already current returns at once.
            when (currentFragment) {
                homeFragment -> selectedTab(R.id.tab_home)
                agendaFragment -> selectedTab(R.id.tab_agenda)
                exhibitonFragment -> selectedTab(R.id.tab_exhibitor)
                onAirFragment -> selectedTab(R.id.tab_onair)
            }
        }

        selectedTab(R.id.tab_home)
    }

    override fun onStart() {
        super.onStart()
        updateNavigationBarState()
    }

    override fun onPause() {
        super.onPause()
        // Zero animation ids turn off the activity transition animation.
        overridePendingTransition(0, 0)
    }

    private fun selectBottomNavigationItem(itemId: Int) {
        val menu = navigation?.menu
        // When navigation is null the range is 0..0, the item is null and nothing is checked.
        for (i in 0..(menu?.size() ?: 1) - 1) {
            val item = menu?.getItem(i)
            if (item != null && item.itemId == itemId) {
                item.isChecked = true
                break
            }
        }
    }

    private fun updateNavigationBarState() {
        selectBottomNavigationItem(selectedItemId)
        // The home dashboard shows without the bar; every other tab, tab_favorite included, shows
        // it.
        if (currentTab == R.id.tab_home) {
            navigation?.visibility = View.GONE
        } else {
            navigation?.visibility = View.VISIBLE
        }
    }

    override fun onFragmentRouteCallback(bundle: Bundle, fragment: Fragment) {
        showFragment(bundle, fragment)
    }

    override fun onDialogRouteCallback(bundle: Bundle, fragment: DialogFragment) {
        showDialog(fragment)
    }

    private fun setupFragments() {
        homeFragment = DashboardFragment()
        agendaFragment = AgendaCategoryFragment()
        exhibitonFragment = ExhibitonCategoryFragment()
        favoriteFragment = FavoriteCategoryFragment()
        onAirFragment = OnAirFragment()
    }

    fun selectedTab(tabId: Int) {
        // Selecting the current tab again does nothing, so the back-stack listener does not add a
        // root that is already shown.
        if (currentTab == tabId) {
            return
        }

        currentTab = tabId
        // Shared copy that fragments read to know which tab they run under.
        BaseFragment.currentTab = currentTab
        updateNavigationBarState()

        when (tabId) {
            R.id.tab_agenda -> {
                // These branches assert currentFragment is non-null, so they only work once home
                // has been added.
                FragmentUtils.addAdditionalTabFragment(supportFragmentManager, agendaFragment!!, currentFragment!!, R.id.content)
                assignCurrentFragment(agendaFragment)
            }
            R.id.tab_exhibitor -> {
                FragmentUtils.addAdditionalTabFragment(supportFragmentManager, exhibitonFragment!!, currentFragment!!, R.id.content)
                assignCurrentFragment(exhibitonFragment)
            }
            R.id.tab_favorite -> {
                FragmentUtils.addAdditionalTabFragment(supportFragmentManager, favoriteFragment!!, currentFragment!!, R.id.content)
                assignCurrentFragment(favoriteFragment)
            }
            R.id.tab_onair -> {
                FragmentUtils.addAdditionalTabFragment(supportFragmentManager, onAirFragment!!, currentFragment!!, R.id.content)
                assignCurrentFragment(onAirFragment)
            }
            R.id.tab_home -> {
                // Only the first call, from onCreate, finds the container empty and takes this
                // branch.
                if (currentFragment == null) {
                    FragmentUtils.addInitialTabFragment(supportFragmentManager, homeFragment!!, R.id.content)
                } else {
                    FragmentUtils.addAdditionalTabFragment(supportFragmentManager, homeFragment!!, currentFragment!!, R.id.content)
                }
                assignCurrentFragment(homeFragment)
            }
        }
    }

    private fun showFragment(bundle: Bundle, fragmentToAdd: Fragment) {
        // Bundle.getInt gives 0 when the key is missing; selectedTab then matches no branch, and
        // the fragment is stacked over whatever is shown.
        val tabID = bundle.getInt(getString(R.string.data_key_1))

        // The tab is selected first, so its root is shown before the routed fragment goes on top
        // of it; selecting after would hide and remove the fragment just added.
        val tabChanged = tabID != currentTab
        selectedTab(tabID)
        // A tile that opens a tab's root screen (Agenda, Exposition, On Air) shows that root.
        if (tabChanged && fragmentToAdd.javaClass == currentFragment!!.javaClass) return

        FragmentUtils.addShowHideFragment(supportFragmentManager, fragmentToAdd, currentFragment!!, R.id.content)
        assignCurrentFragment(fragmentToAdd)
    }

    private fun showDialog(dialogToShow: DialogFragment) {
        val ft = supportFragmentManager.beginTransaction()
        // DialogFragment.show adds the dialog to this transaction and commits it; the back-stack
        // entry lets Back dismiss it.
        ft.addToBackStack(null)
        // Create and show the dialog.
        dialogToShow.show(ft, "dialog")
    }

    fun popStack() {
        // Home is made current before selectedTab, so if the tab does change, that call passes
        // home as the outgoing fragment; on the home tab it returns at once.
        FragmentUtils.addShowHideFragment(supportFragmentManager, homeFragment!!, currentFragment!!, R.id.content)
        assignCurrentFragment(homeFragment!!)
        selectedTab(R.id.tab_home)
    }

    private fun assignCurrentFragment(current: Fragment?) {
        currentFragment = current
        currentFragment?.let {
            // A fragment that is already visible gets onStart called directly, so its start-time
            // work runs again when it becomes current; a hidden one is left alone.
            if (it.isVisible) {
                it.onStart()
            }
        }
    }
}
