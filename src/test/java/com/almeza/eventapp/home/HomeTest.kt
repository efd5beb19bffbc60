/*
 * Drives HomeActivity under Robolectric to check its navigation: which fragment fills the content
 * container, which bottom-bar item is checked or whether the bar is hidden, and where Back leads.
 * Most tests get their activity from startHome, either alone or through home(), which also signs a
 * guest in and waits for the main event. The helpers look buttons up in whichever fragment is
 * current, so each lookup follows the latest navigation step. After each step the tests check the
 * result with assertShows.
 */
package com.almeza.eventapp.home

import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.almeza.eventapp.AppTest
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.AgendaCategory.AgendaCategoryFragment
import com.almeza.eventapp.scene.ExhibitonCategory.ExhibitonCategoryFragment
import com.almeza.eventapp.scene.HomeActivity
import com.almeza.eventapp.scene.LoginHome.LoginHomeFragment
import com.almeza.eventapp.scene.Map.MapFragment
import com.almeza.eventapp.scene.OnAir.OnAirFragment
import com.almeza.eventapp.scene.OnAir.OnAirViewModel
import com.almeza.eventapp.scene.SpeakerList.SpeakerListFragment
import com.almeza.eventapp.scene.connect.category.ConnectCategoryFragment
import com.almeza.eventapp.scene.dashboard.DashboardFragment
import java.time.Duration
import java.util.Calendar
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    private lateinit var activity: HomeActivity
    /**
     * A getter rather than a stored view, so that after home() or a recreate replaces activity,
     * the bar is looked up in the new one.
     */
    private val bar get() = activity.findViewById<BottomNavigationView>(R.id.navigation)

    /**
     * The default uid is the guest for whom the networking test expects the networking button; the
     * wait on the main event lets screens that depend on it be built before the test clicks.
     */
    private fun home(guestUid: String = "GUEST-1001") {
        signIn(guestUid)
        activity = startHome()
        idle { app().contentRepository.getMainEvent() != null }
    }

    /**
     * Searches only the current fragment's view; both !! throw if no fragment is current yet or
     * its view is not created.
     */
    private fun button(id: Int) = activity.currentFragment!!.view!!.findViewById<Button>(id)

    private fun tab(item: Int) = click(bar.findViewById(item))

    /**
     * Idling after onBackPressed lets the fragment transaction run before the next assertShows
     * reads the manager.
     */
    private fun back() {
        activity.onBackPressed()
        idle()
    }

    /** [screen] is the current fragment and the only one shown; [item] is checked, or the bar is hidden. */
    private fun assertShows(screen: KClass<out Fragment>, item: Int?) {
        assertEquals(screen, activity.currentFragment!!::class)
        // Only fragments in R.id.content whose view is actually shown are counted, so a fragment
        // kept in the manager but hidden does not fail the check, while two visible ones do.
        assertEquals(listOf(screen), activity.supportFragmentManager.fragments
            .filter { it.id == R.id.content && it.view?.isShown == true }.map { it::class })
        // A null item demands GONE, not merely INVISIBLE, so that the bar takes no space.
        if (item == null) {
            assertEquals(View.GONE, bar.visibility)
        } else {
            // isShown also requires every ancestor to be visible, so a bar inside a hidden parent
            // fails here.
            assertTrue(bar.isShown)
            assertEquals(item, bar.selectedItemId)
        }
    }

    /** A dashboard tile, the screen it opens, the tab root under that screen if any, and its bar item. */
    private data class Tile(val button: Int, val screen: KClass<out Fragment>, val root: KClass<out Fragment>?, val item: Int)

    @Test
    fun eachTileOpensItsScreenOnItsTabAndBackReturnsToTheDashboard() {
        /**
         * No guest is signed in here; the dismiss button on the first screen leads to the
         * dashboard.
         */
        activity = startHome()
        click(button(R.id.button_dismiss))
        assertShows(DashboardFragment::class, null)
        assertEquals(listOf("Connexion", "Agenda", "Intervenants", "Exposition", "Plan", "En ce moment"),
            texts(activity.currentFragment!!.view!!))

        /**
         * Tile is destructured through its data-class components. For the speakers tile the trace
         * is: the list opens on the agenda item, one Back lands on AgendaCategoryFragment, a
         * second Back on the dashboard. Tiles with a null root need only one Back.
         */
        for ((tile, screen, root, item) in listOf(
            Tile(R.id.button_agenda, AgendaCategoryFragment::class, null, R.id.navigation_agenda),
            Tile(R.id.button_speakers, SpeakerListFragment::class, AgendaCategoryFragment::class, R.id.navigation_agenda),
            Tile(R.id.button_exhibition, ExhibitonCategoryFragment::class, null, R.id.navigation_exhibiton),
            Tile(R.id.button_map, MapFragment::class, ExhibitonCategoryFragment::class, R.id.navigation_exhibiton),
            Tile(R.id.button_onair, OnAirFragment::class, null, R.id.navigation_onair)
        )) {
            // Each pass starts from the dashboard, because the previous pass ended with Back to
            // it, so the tile button is found in the current fragment.
            click(button(tile))
            assertShows(screen, item)
            if (root != null) {
                back()
                assertShows(root, item)
            }
            back()
            assertShows(DashboardFragment::class, null)
        }
    }

    @Test
    fun eachBottomTabOpensItsRootAndBackReturnsToTheTabBefore() {
        home()
        click(button(R.id.button_agenda))
        // The tab history here is agenda, exhibition, on air, agenda, home.
        tab(R.id.navigation_exhibiton)
        assertShows(ExhibitonCategoryFragment::class, R.id.navigation_exhibiton)
        tab(R.id.navigation_onair)
        assertShows(OnAirFragment::class, R.id.navigation_onair)
        tab(R.id.navigation_agenda)
        assertShows(AgendaCategoryFragment::class, R.id.navigation_agenda)
        tab(R.id.navigation_home)
        assertShows(DashboardFragment::class, null)

        // Back walks that history in reverse. From home it returns to agenda, then to on air. The
        // test stops there, so nothing earlier is checked.
        back()
        assertShows(AgendaCategoryFragment::class, R.id.navigation_agenda)
        back()
        assertShows(OnAirFragment::class, R.id.navigation_onair)
    }

    @Test
    fun networkingShowsOnlyForAConnectUserAndOpensTheHub() {
        // The networking header button is expected to stay hidden for this guest, both on the
        // dashboard and on the on-air screen.
        home("GUEST-1005")
        assertFalse(button(R.id.button_header_networking).isShown)
        click(button(R.id.button_onair))
        assertFalse(button(R.id.button_header_networking).isShown)

        // A second home() signs in another guest and replaces activity, so the helpers now act on
        // the new one.
        home("GUEST-1001")
        click(button(R.id.button_onair))
        click(button(R.id.button_header_networking))
        // The connect hub opens with the home item checked and the bar showing, unlike the
        // dashboard, where the bar is hidden.
        assertShows(ConnectCategoryFragment::class, R.id.navigation_home)
    }

    @Test
    fun accountOpensTheLoginWhenNobodyIsSignedInAndThePaneOtherwise() {
        activity = startHome()
        click(button(R.id.button_dismiss))
        click(button(R.id.button_onair))
        assertEquals("Connexion", button(R.id.button_header_account).text.toString())
        click(button(R.id.button_header_account))
        assertShows(LoginHomeFragment::class, null)

        home()
        assertEquals("Mon compte", button(R.id.button_header_account).text.toString())
        assertFalse(activity.mDrawerLayout.isOpen)
        click(button(R.id.button_header_account))
        // Fifty 20 ms steps give the pane one second of clock time. computeScroll is called by
        // hand because nothing draws the layout here, so its slide would otherwise not advance.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.mDrawerLayout.computeScroll()
        }
        assertTrue(activity.mDrawerLayout.isOpen)
        // Opening the pane leaves the dashboard as the current fragment.
        assertShows(DashboardFragment::class, null)
    }

    @Test
    fun onAirShowsEachRoomsConferenceInProgressAndTheNextOneOfToday() {
        val now = Calendar.getInstance()
        // The stub data has, today, 00h00-23h58 then 23h58-23h59 in the plenary room.
        assumeTrue(now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) < 23 * 60 + 58)
        home()
        click(button(R.id.button_onair))
        val rooms = activity.currentFragment!!.view!!.findViewById<LinearLayout>(R.id.main_layout)
        // The last room's name appearing is the sign that all three rooms have been filled in.
        idle { texts(rooms).contains("Scène Startups") }
        // Each room shows its name, then either the conference in progress with its details and
        // the next one, or the no-upcoming text alone.
        assertEquals(listOf(
            "Salle Plénière", "00h00", "Direct : la conférence en cours", "Full pass", "Eventia",
            "À venir : Direct : la suivante",
            "Salle Atelier", "Aucune conférence à venir",
            "Scène Startups", "Aucune conférence à venir"
        ), texts(rooms))

        // A later answer with nothing in progress in the plenary room.
        (activity.currentFragment as OnAirFragment).displayOnAirData(OnAirViewModel(1, "Salle Plénière", 0, null, null))
        // Only the first two texts are checked: the plenary room is rebuilt in place, with the
        // no-upcoming text replacing its old entries instead of being added to them.
        assertEquals(listOf("Salle Plénière", "Aucune conférence à venir"), texts(rooms).take(2))
    }

    @Test
    fun aRecreatedActivityShowsOneDashboard() {
        signIn("GUEST-1001")
        // setup() runs the activity through create, start and resume, so there is a dashboard
        // before the recreate.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        activity = controller.recreate().get()
        idle()
        assertShows(DashboardFragment::class, null)
        // Exactly one fragment may sit in R.id.content after recreation, so a restored dashboard
        // plus a newly added one fails.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.id == R.id.content })
    }
}
