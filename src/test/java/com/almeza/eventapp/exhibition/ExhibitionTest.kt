/*
 * Drives the exhibition tab of HomeActivity: the exhibitor and startup lists, an exhibitor's
 * detail with its stand button, and the plan screen. openExhibition stores the activity, which the
 * later helpers and assertions read. rows requires at least one attached row before reading, and
 * the tall screen keeps all six rows attached. Images are compared through glideUrl against URLs
 * built on the mock server's base URL.
 */
package com.almeza.eventapp.exhibition

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.almeza.eventapp.AppTest
import com.almeza.eventapp.R
import com.almeza.eventapp.scene.AgendaCategory.AgendaCategoryFragment
import com.almeza.eventapp.scene.ExhibitorDetail.ExhibitorDetailFragment
import com.almeza.eventapp.scene.ExhibitorList.ExhibitorListFragment
import com.almeza.eventapp.scene.ExhibitorList.ExhibitorListViewModel
import com.almeza.eventapp.scene.HomeActivity
import com.almeza.eventapp.scene.Map.MapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Tall enough for every row of the lists to be laid out. */
@Config(qualifiers = "h2000dp")
class ExhibitionTest : AppTest() {

    private lateinit var activity: HomeActivity

    private fun openExhibition(button: Int): View =
        openFromDashboard(R.id.button_exhibition, button).also { activity = it }.currentFragment!!.view!!

    /**
     * The idle condition only asks for one child, so the tall-screen qualifier is what keeps the
     * rest of the list attached as well.
     */
    private fun rows(screen: View): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_exhibitor)
        idle { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The plan title fills in asynchronously, so it must be non-empty before it is compared.
     */
    private fun assertPlanShown() {
        val map = activity.currentFragment as MapFragment
        idle { map.view!!.findViewById<TextView>(R.id.text_title).text.isNotEmpty() }
        assertEquals("Plan du salon", map.view!!.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals("${server.baseUrl()}/images/plan.png", glideUrl(map.view!!.findViewById(R.id.image_plan)))
    }

    @Test
    fun exhibitorsListEveryBrandWithLogoNameBoothAndLabel() {
        val rows = rows(openExhibition(R.id.button_exhibitors))
        // Rows follow sponsoring level, then unsponsored brands by name. Each row reads as level
        // or exposition label, name, and booth.
        assertEquals(listOf(
            listOf("Platinum", "Eventia", "A01"),
            listOf("Gold", "Salonix", "A02"),
            listOf("Silver", "Appéro Studio", "B04"),
            listOf("Startup", "GreenBadge", "S02"),
            listOf("Exposant", "Métropole Lab", "C03"),
            listOf("Startup", "Tickizy", "S01")
        ), rows.map { texts(it) })
        assertEquals("${server.baseUrl()}/images/brand-301.png", glideUrl(rows[0].findViewById(R.id.image_avatar)))
    }

    @Test
    fun anAnswerForTheListLeftForAnotherTabIsDropped() {
        openExhibition(R.id.button_exhibitors)
        val list = activity.currentFragment as ExhibitorListFragment
        click(activity.findViewById(R.id.navigation_agenda))
        // A late answer delivered to the list after leaving its tab must not bring it back, so the
        // agenda root stays current.
        list.displayExhibitorListData(ExhibitorListViewModel())
        assertTrue(activity.currentFragment is AgendaCategoryFragment)
    }

    @Test
    fun startupsListOnlyStartups() {
        val rows = rows(openExhibition(R.id.button_startups))
        // Only the two startups remain, in name order.
        assertEquals(listOf("GreenBadge", "Tickizy"),
            rows.map { it.findViewById<TextView>(R.id.text_company).text.toString() })
    }

    @Test
    fun anExhibitorsDetailAndItsStandOnThePlan() {
        // Row 1 is the second exhibitor in sponsoring order.
        click(rows(openExhibition(R.id.button_exhibitors))[1])
        val detail = (activity.currentFragment as ExhibitorDetailFragment).view!!
        assertEquals(listOf("Gold", "Salonix", "A02", "Plateforme de gestion de salons et d'exposants."),
            listOf(R.id.textView_sponsor, R.id.textView_name, R.id.textView_stand, R.id.textView_summary)
                .map { detail.findViewById<TextView>(it).text.toString() })
        assertEquals("${server.baseUrl()}/images/brand-302.png", glideUrl(detail.findViewById(R.id.imageView_exhibitor)))

        // The stand button leads to the same plan screen as the plan button.
        click(detail.findViewById<Button>(R.id.button_stand))
        assertPlanShown()
    }

    @Test
    fun thePlanButtonOpensThePlan() {
        openExhibition(R.id.button_plan)
        assertPlanShown()
    }
}
