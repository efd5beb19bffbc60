/*
 * Checks the agenda rules on conferences built in memory. It covers how the conference list
 * interactor filters by type, day and room; how sortItems picks masterclasses; and how both
 * adapters reset a recycled row. It also checks which speaker sits at a given place, with speakers
 * coming from the stub server that AppTest starts.
 */
package com.almeza.eventapp.agenda

import android.view.View
import android.widget.FrameLayout
import com.almeza.eventapp.AppTest
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.EventObject
import com.almeza.eventapp.scene.ConferenceList.ConferenceAdapter
import com.almeza.eventapp.scene.ConferenceList.ConferenceListInteractor
import com.almeza.eventapp.scene.ConferenceList.ConferenceListPresenterInput
import com.almeza.eventapp.scene.ConferenceList.ConferenceListRequest
import com.almeza.eventapp.scene.ConferenceList.ConferenceListResponse
import com.almeza.eventapp.scene.MasterclassList.MasterclassAdapter
import com.almeza.eventapp.scene.MasterclassList.MasterclassListInteractor
import com.almeza.eventapp.scene.SpeakerList.SpeakerListInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat

class AgendaRulesTest : AppTest() {

    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val rooms = (1..3).map { EventObject(it, it, "Salle $it") }
    private val types = (1..3).map { EventObject(it, it, "Type $it") }

    /**
     * The day is the start's date at midnight, and the same parsed time fills both following time
     * arguments. room and type are 1-based numbers into rooms and types, and null leaves the
     * conference without one.
     */
    private fun conf(title: String, start: String, room: Int?, type: Int?): Conference {
        val time = format.parse(start)
        return Conference(title, format.parse(start.take(10) + " 00:00"), time, time, title, "", "",
            room?.let { rooms[it - 1] }, type?.let { types[it - 1] }, emptyList(), emptyList(), emptyList(), false)
    }

    private val day = format.parse("2026-06-09 00:00")
    /**
     * A start of 23:59 still belongs to the test day and 00:01 of the next day does not. The other
     * rows differ only in room, type or a missing room.
     */
    private val items = listOf(
        conf("late", "2026-06-09 23:59", 1, 1),
        conf("track", "2026-06-09 14:00", 1, 3),
        conf("early", "2026-06-09 08:00", 1, 1),
        conf("masterclass", "2026-06-09 10:00", 1, 2),
        conf("next day", "2026-06-10 00:01", 1, 1),
        conf("other room", "2026-06-09 09:00", 2, 1),
        conf("no room", "2026-06-09 09:00", null, 2),
        conf("room 3 masterclass", "2026-06-09 09:00", 3, 2),
        conf("room 3 track", "2026-06-09 09:00", 3, 3)
    )

    /**
     * presented!! fails unless fetchConferenceListData hands its response to the output before it
     * returns.
     */
    private fun conferenceList(type: Int): ConferenceListResponse {
        var presented: ConferenceListResponse? = null
        ConferenceListInteractor().apply {
            conferenceType = type
            conferencies = items
            output = object : ConferenceListPresenterInput {
                override fun presentConferenceListData(response: ConferenceListResponse) {
                    presented = response
                }
            }
        }.fetchConferenceListData(ConferenceListRequest(day, 1))
        return presented!!
    }

    @Test
    fun conferencesKeepTheDayAndRoomAndAllButMasterclassesByStartTimeAndTracksOnlyTracks() {
        // Type 1 in room 1 keeps early, track and late in start order and drops the masterclass,
        // next-day and other-room rows. Rooms 1 and 2 are the ones holding a type-1 conference
        // that day, while room 3 holds only a masterclass and a track.
        val conferences = conferenceList(1)
        assertEquals(listOf("early", "track", "late"), conferences.listOfConference!!.map { it.title })
        assertEquals(listOf(1, 2), conferences.listOfRoom!!.map { it.uid })

        val tracks = conferenceList(3)
        assertEquals(listOf("track"), tracks.listOfConference!!.map { it.title })
        assertEquals(listOf(1, 3), tracks.listOfRoom!!.map { it.uid })
    }

    @Test
    fun masterclassesKeepOnlyTheirTypeOnTheDayInTheRoom() {
        val interactor = MasterclassListInteractor()
        // The 08:30 masterclass must sort before the 10:00 one, and the next-day one must drop
        // out. The roomless masterclass never appears.
        val more = items + conf("masterclass early", "2026-06-09 08:30", 1, 2) +
            conf("masterclass next day", "2026-06-10 08:30", 1, 2)
        assertEquals(listOf("masterclass early", "masterclass"), interactor.sortItems(more, day, 1).map { it.title })
        assertEquals(listOf("room 3 masterclass"), interactor.sortItems(more, day, 3).map { it.title })
    }

    @Test
    fun aRowRecycledForAnotherConferenceStartsFoldedAndShowsItsIndicator() {
        val parent = FrameLayout(app().context)
        val summary = conf("summary", "2026-06-09 10:00", 1, 1).copy(content = "Résumé")
        // summary and its copy differ only by uid, so the row is rebound to a different conference
        // with the same content.
        val conferences = ConferenceAdapter(listOf(items[0], summary, summary.copy(uid = "other")))
        val row = conferences.createViewHolder(parent, 0)
        conferences.bindViewHolder(row, 0)
        conferences.bindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.indicator.visibility)
        // The click unfolds the row, and rebinding it to the other uid must fold it again, hiding
        // the summary and showing the stand text.
        row.itemView.performClick()
        conferences.bindViewHolder(row, 2)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(row.summaryText.visibility, row.standText.visibility))

        val masterclasses = MasterclassAdapter(listOf(summary, summary.copy(uid = "other")))
        val masterclass = masterclasses.createViewHolder(parent, 0)
        masterclasses.bindViewHolder(masterclass, 0)
        masterclass.itemView.performClick()
        masterclasses.bindViewHolder(masterclass, 1)
        assertEquals(View.GONE, masterclass.summaryText.visibility)
    }

    @Test
    fun theSpeakerSelectedIsTheOneAtItsPlaceInTheListByLastName() {
        // The expected last name at position 4 follows the stub server's speaker data.
        val speakers = SpeakerListInteractor().apply { items = runBlocking { app().contentRepository.getSpeakers() } }
        assertEquals("Moreau", speakers.selectedItem(4).last_name)
    }
}
