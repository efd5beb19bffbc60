/*
 * Checks HomeActivity's navigation rules and the on-air choice. The tests cover what selectedTab
 * shows, FragmentUtils adding, showing and hiding fragments against the back stack,
 * OnAirInteractor picking a room's current and next conference, and StackListManager reordering a
 * tab stack. In the on-air test the worker and presenter are replaced by in-test objects, so only
 * the interactor's choice is exercised, on conferences placed around the current clock time.
 */
package com.almeza.eventapp.home

import android.support.design.widget.BottomNavigationView
import android.view.View
import com.almeza.eventapp.AppTest
import com.almeza.eventapp.R
import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.EventObject
import com.almeza.eventapp.scene.AgendaCategory.AgendaCategoryFragment
import com.almeza.eventapp.scene.ExhibitonCategory.ExhibitonCategoryFragment
import com.almeza.eventapp.scene.FavoriteCategory.FavoriteCategoryFragment
import com.almeza.eventapp.scene.OnAir.OnAirFragment
import com.almeza.eventapp.scene.OnAir.OnAirInteractor
import com.almeza.eventapp.scene.OnAir.OnAirPresenterInput
import com.almeza.eventapp.scene.OnAir.OnAirRequest
import com.almeza.eventapp.scene.OnAir.OnAirResponse
import com.almeza.eventapp.scene.OnAir.OnAirWorkerInput
import com.almeza.eventapp.scene.Map.MapFragment
import com.almeza.eventapp.scene.dashboard.DashboardFragment
import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import com.almeza.eventapp.shared.base.StackListManager
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test

class HomeRulesTest : AppTest() {

    @Test
    fun selectedTabShowsTheRootChecksItsItemAndHidesTheBarOnlyOnHome() {
        val activity = startHome()
        val bar = activity.findViewById<BottomNavigationView>(R.id.navigation)
        // Each triple pairs a tab id with the expected root fragment class and the expected bottom
        // bar item. The favourite tab expects the home item.
        for ((tab, root, item) in listOf(
            Triple(R.id.tab_agenda, AgendaCategoryFragment::class, R.id.navigation_agenda),
            Triple(R.id.tab_exhibitor, ExhibitonCategoryFragment::class, R.id.navigation_exhibiton),
            Triple(R.id.tab_favorite, FavoriteCategoryFragment::class, R.id.navigation_home),
            Triple(R.id.tab_onair, OnAirFragment::class, R.id.navigation_onair),
            Triple(R.id.tab_home, DashboardFragment::class, R.id.navigation_home)
        )) {
            activity.selectedTab(tab)
            idle()
            assertEquals(root, activity.currentFragment!!::class)
            assertTrue(activity.currentFragment!!.isVisible)
            assertEquals(tab, BaseFragment.currentTab)
            assertEquals(item, activity.selectedItemId)
            assertEquals(item, bar.selectedItemId)
            // The bar is gone only on the home tab and visible on every other tab.
            assertEquals(if (tab == R.id.tab_home) View.GONE else View.VISIBLE, bar.visibility)
        }

        val depth = activity.supportFragmentManager.backStackEntryCount
        activity.selectedTab(R.id.tab_home)
        idle()
        // Selecting home while already on home must not push a back stack entry.
        assertEquals(depth, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun fragmentUtilsAddsOnlyWhatIsMissingAndRemovesWhatItHides() {
        val activity = startHome()
        // The dashboard's dismiss button is clicked before the dashboard becomes the starting
        // fragment.
        click(activity.currentFragment!!.view!!.findViewById(R.id.button_dismiss))
        val manager = activity.supportFragmentManager
        val dashboard = activity.currentFragment!!
        val depth = manager.backStackEntryCount

        FragmentUtils.addInitialTabFragment(manager, dashboard, R.id.content)
        FragmentUtils.addAdditionalTabFragment(manager, DashboardFragment(), dashboard, R.id.content)
        FragmentUtils.addShowHideFragment(manager, dashboard, MapFragment(), R.id.content)
        idle()
        // None of the three calls changes the stack or hides the dashboard. The dashboard is
        // already added, a second DashboardFragment is not added next to it, and the map to hide
        // was never added.
        assertEquals(depth, manager.backStackEntryCount)
        assertTrue(dashboard.isVisible)

        val map = MapFragment()
        FragmentUtils.addAdditionalTabFragment(manager, map, dashboard, R.id.content)
        idle()
        assertTrue(map.isVisible)
        // Adding the map over the dashboard removes the dashboard from the manager, not merely
        // hides it.
        assertFalse(dashboard.isAdded)

        val onAir = OnAirFragment()
        FragmentUtils.addShowHideFragment(manager, onAir, map, R.id.content)
        idle()
        assertTrue(onAir.isVisible)
        // The same holds for a show-hide step: the map it replaces is removed.
        assertFalse(map.isAdded)

        manager.popBackStack()
        manager.popBackStack()
        idle()
        assertTrue(dashboard.isVisible)
        assertFalse(map.isAdded || onAir.isAdded)
        // Two pops undo both transactions, so the dashboard is back and the depth is what it was.
        assertEquals(depth, manager.backStackEntryCount)
    }

    @Test
    fun onAirTakesTheRoomsConferenceInProgressThenTheNextOneOfToday() {
        val now = Calendar.getInstance()
        val minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        // The clock must be between 00:01 and 23:57. At 00:00 the in-progress conference would not
        // have started yet, and from 23:58 the next one would no longer lie ahead, so the test is
        // skipped.
        assumeTrue(minute in 1..(23 * 60 + 57))

        // Shifts the current time by the given number of days and sets the hour and minute from
        // HHMM digits, so 2358 gives 23:58. Seconds are kept from now.
        fun at(day: Int, time: Int) = (now.clone() as Calendar).apply {
            add(Calendar.DAY_OF_YEAR, day)
            set(Calendar.HOUR_OF_DAY, time / 100)
            set(Calendar.MINUTE, time % 100)
        }.time
        fun conference(title: String, room: Int, day: Int, from: Int, to: Int) = Conference(title, at(day, 0), at(day, from),
            at(day, to), title, "", "", EventObject(room, room, "Salle $room"), null, emptyList(), emptyList(), emptyList(), false)
        // For room 1 today, only "in progress" contains now, and only "next" starts later. "ended"
        // spans no time, and the other two are tomorrow or in room 2.
        val items = listOf(
            conference("ended", 1, 0, 0, 0),
            conference("next", 1, 0, 2358, 2359),
            conference("in progress", 1, 0, 0, 2358),
            conference("tomorrow", 1, 1, 0, 2357),
            conference("other room", 2, 0, 0, 2359)
        )

        // Responses are keyed by room, so the answers for rooms 1 and 3 are kept apart.
        val responses = mutableMapOf<Int, OnAirResponse>()
        val interactor = OnAirInteractor().apply {
            workerInput = object : OnAirWorkerInput {
                override suspend fun getConferences() = items
            }
            output = object : OnAirPresenterInput {
                override fun presentOnAirData(response: OnAirResponse) {
                    responses[response.roomId] = response
                }
            }
        }
        interactor.fetchOnAirData(OnAirRequest(1))
        idle { responses.size == 1 }
        interactor.fetchOnAirData(OnAirRequest(3))
        assertEquals("in progress", responses[1]!!.current!!.title)
        assertEquals("next", responses[1]!!.next!!.title)
        // Room 3 has no conferences, so current and next are both null instead of being taken from
        // another room.
        assertNull(responses[3]!!.current)
        assertNull(responses[3]!!.next)
    }

    @Test
    fun aTabMovedToTheEndOfTheStackLeavesTheOthersInOrder() {
        val stack = mutableListOf(1, 2, 3, 4, 5)
        // The value 4 moves to the end, and the other values keep their relative order.
        StackListManager.updateStackToIndexFirst(stack, 4)
        assertEquals(listOf(1, 2, 3, 5, 4), stack)
    }
}
