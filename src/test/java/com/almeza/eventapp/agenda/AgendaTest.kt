/*
 * Drives the agenda screens of HomeActivity under Robolectric. Each test opens one agenda section
 * from the dashboard, reads the day spinner, the room spinner and the recycler rows back as text,
 * changes a selection, and checks which titles remain. openAgenda stores the activity in a
 * lateinit field, so it has to run before anything reads activity. select follows every spinner
 * change with idle, so the list has been refiltered before titles reads it. The tall-screen
 * qualifier matters because rows only collects attached children, and a shorter screen could leave
 * rows out of the comparisons.
 */
package com.almeza.eventapp.agenda

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.almeza.eventapp.AppTest
import com.almeza.eventapp.R
import com.almeza.eventapp.scene.ConferenceList.ConferenceListFragment
import com.almeza.eventapp.scene.ConferenceList.ConferenceListViewModel
import com.almeza.eventapp.scene.HomeActivity
import com.almeza.eventapp.scene.MasterclassList.MasterclassListFragment
import com.almeza.eventapp.scene.MasterclassList.MasterclassListViewModel
import com.almeza.eventapp.scene.SpeakerDetail.SpeakerDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Tall enough for every row of the lists to be laid out. */
@Config(qualifiers = "h2000dp")
class AgendaTest : AppTest() {

    /**
     * Set by openAgenda. Reading it before openAgenda has run throws Kotlin's uninitialized
     * lateinit error.
     */
    private lateinit var activity: HomeActivity

    /**
     * Gives the root view of the fragment shown after the dashboard's agenda button and then the
     * given section button. The double-bang calls fail the test at once if there is no fragment or
     * view.
     */
    private fun openAgenda(button: Int): View =
        openFromDashboard(R.id.button_agenda, button).also { activity = it }.currentFragment!!.view!!

    /**
     * Only the children currently attached to the RecyclerView are returned, in layout order. The
     * result mirrors what is on screen, not the adapter's full data.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Defaults to the conference recycler id. The track screen, the masterclass screen and the
     * speaker detail are read through the same id. Every row needs a text_title view, or reading
     * its text throws.
     */
    private fun titles(screen: View, list: Int = R.id.recycler_conference): List<String> {
        val recycler = screen.findViewById<RecyclerView>(list)
        return rows(recycler).map { it.findViewById<TextView>(R.id.text_title).text.toString() }
    }

    /**
     * Spinner selection callbacks arrive through the main looper, so idle runs before the filtered
     * list is read.
     */
    private fun select(screen: View, spinner: Int, position: Int) {
        screen.findViewById<Spinner>(spinner).setSelection(position)
        idle()
    }

    /**
     * texts is applied to the spinner itself, so the result is the text of its selected view.
     * Joined labels come out run together, with no separator.
     */
    private fun shown(screen: View, spinner: Int) = texts(screen.findViewById<Spinner>(spinner))

    @Test
    fun conferencesOfTheFirstDayInTheStartingRoomAndOfAnotherDay() {
        val screen = openAgenda(R.id.button_conferences)
        // The list fills asynchronously, so the idle condition asks for at least one title.
        idle { titles(screen).isNotEmpty() }

        assertEquals(listOf("mardi09 juin"), shown(screen, R.id.spinner))
        // There are three days, and the first is selected by default; position 2 later selects the
        // last day.
        assertEquals(3, screen.findViewById<Spinner>(R.id.spinner).adapter.count)
        assertEquals(listOf("Salle Plénière"), shown(screen, R.id.spinner_room))
        // Only the first day's conferences in the first room are expected, two titles in time
        // order.
        assertEquals(listOf("Ouverture : l'avenir des événements", "Table ronde : mobilité et territoires"),
            titles(screen))
        val first = rows(screen.findViewById(R.id.recycler_conference))[0]
        // A folded row shows time, pass, title, and then the brands joined by a newline.
        assertEquals(listOf("09h30", "Full pass", "Ouverture : l'avenir des événements", "Eventia\nMétropole Lab"),
            texts(first))

        // Day index 2 leaves a single conference in the list.
        select(screen, R.id.spinner, 2)
        assertEquals(listOf("jeudi11 juin"), shown(screen, R.id.spinner))
        assertEquals(listOf("Plénière : bilan et perspectives"), titles(screen))
    }

    @Test
    fun aTapExpandsAConferenceAndASecondTapFoldsIt() {
        val screen = openAgenda(R.id.button_conferences)
        idle { titles(screen).isNotEmpty() }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_conference)

        // The first tap replaces the brand line with a description and with the speakers, each
        // with position and company, one per line.
        click(rows(list)[0])
        assertEquals(listOf("09h30", "Full pass", "Ouverture : l'avenir des événements",
            "Présentation « Ouverture : l'avenir des événements » du 2026-06-09.",
            "Camille Durand Directrice générale - Eventia\nThomas Leroy Chef de projet mobilité - Métropole Lab"),
            texts(rows(list)[0]))

        // rows is read again after each click because the row may have been rebound or replaced.
        click(rows(list)[0])
        assertEquals(listOf("09h30", "Full pass", "Ouverture : l'avenir des événements", "Eventia\nMétropole Lab"),
            texts(rows(list)[0]))
    }

    @Test
    fun tracksShowOnlyTracksByRoomAndDay() {
        val screen = openAgenda(R.id.button_tracks)
        idle { shown(screen, R.id.spinner_room).isNotEmpty() }
        assertEquals(listOf("Salle Plénière"), shown(screen, R.id.spinner_room))
        // With the first room on the first day there are no tracks, so the list is empty even
        // though the room spinner is filled.
        assertEquals(emptyList<String>(), titles(screen))

        select(screen, R.id.spinner_room, 1)
        assertEquals(listOf("Scène Startups"), shown(screen, R.id.spinner_room))
        assertEquals(listOf("Track : l'IA au service de la billetterie"), titles(screen))

        // The room chosen above is kept, and only the day changes to index 2.
        select(screen, R.id.spinner, 2)
        assertEquals(listOf("Track : démo day"), titles(screen))
    }

    @Test
    fun masterclassesByDayAndRoom() {
        val screen = openAgenda(R.id.button_masterclasses)
        idle { titles(screen).isNotEmpty() }
        assertEquals(listOf("Salle Atelier"), shown(screen, R.id.spinner_room))
        assertEquals(listOf("Masterclass : piloter un salon hybride"), titles(screen))

        select(screen, R.id.spinner, 2)
        assertEquals(listOf("Masterclass : mesurer l'impact d'un salon"), titles(screen))

        // The day is changed first and then the room, so this title is from the last day in the
        // second room.
        select(screen, R.id.spinner_room, 1)
        assertEquals(listOf("Masterclass : réseaux et partenariats"), titles(screen))
    }

    @Test
    fun backFromAnotherTabTheRoomsAreThereAndAnAnswerForTheGoneViewIsDropped() {
        // The same round trip runs for both the conference list and the masterclass list.
        for (button in listOf(R.id.button_conferences, R.id.button_masterclasses)) {
            val screen = openAgenda(button)
            idle { shown(screen, R.id.spinner_room).isNotEmpty() }
            val rooms = screen.findViewById<Spinner>(R.id.spinner_room).adapter.count
            // The fragment is kept in a local before leaving, because currentFragment changes once
            // another tab is selected.
            val list = activity.currentFragment!!
            click(activity.findViewById(R.id.navigation_exhibiton))
            // An empty view model handed to the list while its tab is hidden stands for a late
            // answer. The assertions below require that it did not empty the room spinner.
            when (list) {
                is ConferenceListFragment -> list.displayConferenceListData(ConferenceListViewModel())
                is MasterclassListFragment -> list.displayMasterclassListData(MasterclassListViewModel())
            }
            activity.onBackPressed()
            // After back navigation the view may be recreated, so the condition checks for a view
            // before reading the spinner.
            idle { list.view != null && shown(list.view!!, R.id.spinner_room).isNotEmpty() }
            // The room count must match the count read before leaving, showing the late empty
            // answer was not applied.
            assertEquals(rooms, list.view!!.findViewById<Spinner>(R.id.spinner_room).adapter.count)
        }
    }

    @Test
    fun speakersByLastNameAndTheDetailOfOne() {
        val screen = openAgenda(R.id.button_speakers)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_speaker)
        idle { list.childCount > 0 }
        // Speakers are ordered by last name, not by first name.
        assertEquals(listOf("Karim Benali", "Camille Durand", "Léa Fontaine", "Thomas Leroy", "Inès Moreau"),
            rows(list).map { it.findViewById<TextView>(R.id.text_name).text.toString() })

        // Index 1 is the second speaker in last-name order.
        click(rows(list)[1])
        val detail = activity.currentFragment as SpeakerDetailFragment
        val view = detail.view!!
        // The detail's conferences fill in separately, so the condition requires all three titles.
        idle { titles(view).size == 3 }
        assertEquals(listOf("Camille Durand", "Directrice générale", "Eventia"),
            listOf(R.id.textView_name, R.id.textView_position, R.id.textView_company)
                .map { view.findViewById<TextView>(it).text.toString() })
        // The expected image URL is built on the mock server's base URL, so it follows whatever
        // address the server was given.
        assertEquals(server.baseUrl() + "/images/speaker-201.png", glideUrl(view.findViewById(R.id.imageView_speaker)))
        assertEquals(listOf("Ouverture : l'avenir des événements", "Keynote : données et confiance",
            "Plénière : bilan et perspectives"), titles(view))
    }
}
