/*
 * Checks the networking part of the app against the mock server: the header button, the two web
 * pages, the received and sent appointment lists with their two segments and day spinner, and the
 * detail dialog that accepts or declines. The UI tests start with openHub, which signs in a guest
 * who has connect access and opens the hub. rows then gates every list read on the adapter having
 * its click listener and as many attached children as items. Each accept or decline is checked
 * through server.getAppointmentActions, by its path and query. The last tests call the
 * interactors, the mapper and the worker directly, with no UI.
 */
package com.almeza.eventapp.connect

import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import com.almeza.eventapp.AppTest
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.remote.apimodels.AppointmentData
import com.almeza.eventapp.remote.mappers.ConnectMapper
import com.almeza.eventapp.scene.HomeActivity
import com.almeza.eventapp.scene.Web.WebViewFragment
import com.almeza.eventapp.scene.connect.category.ConnectCategoryFragment
import com.almeza.eventapp.scene.connect.detail.AppointmentDetailFragment
import com.almeza.eventapp.scene.connect.detail.AppointmentDetailWorker
import com.almeza.eventapp.scene.connect.listappointments.ListAppointmentsAdapter
import com.almeza.eventapp.scene.connect.listreceived.ListReceivedFragment
import com.almeza.eventapp.scene.connect.listreceived.ListReceivedInteractor
import com.almeza.eventapp.scene.connect.listsended.ListSendedFragment
import com.almeza.eventapp.scene.connect.listsended.ListSendedInteractor
import java.text.SimpleDateFormat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ConnectTest : AppTest() {

    /**
     * The main event must be loaded first, because the networking button is asserted visible
     * before it is clicked.
     */
    private fun openHub(): HomeActivity {
        signIn("GUEST-1001")
        val activity = startHome()
        idle { app().contentRepository.getMainEvent() != null }
        val networking = activity.findViewById<Button>(R.id.button_header_networking)
        assertTrue(networking.isShown)
        click(networking)
        return activity
    }

    /**
     * Names are read only once rows' readiness condition holds. An empty result therefore means
     * the answered list is empty, not that it is still loading.
     */
    private fun openList(activity: HomeActivity, button: Int): List<String> {
        click(activity.findViewById(button))
        return names(activity)
    }

    /** The rows shown once the list has its answer (the first, empty adapter has no listener). */
    private fun rows(activity: HomeActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Each check has a purpose. The listener is present only on the adapter bound to the
        // answer. itemCount equal to childCount means every item is attached. No pending layout
        // means the children are current.
        idle {
            val adapter = list.adapter as ListAppointmentsAdapter
            adapter.clickListener != null && adapter.itemCount == list.childCount && !list.isLayoutRequested
        }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names(activity: HomeActivity) =
        rows(activity).map { it.findViewById<TextView>(R.id.text_name).text.toString() }

    /**
     * The appointment detail is a dialog fragment under the tag "dialog". The function returns
     * null once that dialog has been dismissed.
     */
    private fun detail(activity: HomeActivity) =
        activity.supportFragmentManager.findFragmentByTag("dialog") as AppointmentDetailFragment?

    private fun actions() = server.getAppointmentActions().map { it.requestUrl }

    @Test
    fun theNetworkingButtonShowsOnlyForAConnectUserAndOpensTheHub() {
        // This guest has no connect user stored, and the header button is expected hidden for such
        // a guest.
        signIn("GUEST-1005")
        assertNull(app().preferencesHelper.connectUser)
        val withoutConnect = startHome()
        assertFalse(withoutConnect.findViewById<Button>(R.id.button_header_networking).isShown)

        val activity = openHub()
        assertTrue(activity.currentFragment is ConnectCategoryFragment)
        assertTrue(activity.currentFragment!!.view!!.isShown)
    }

    @Test
    fun agendaAndNetworkingOpenTheWebViewOnTheirUrls() {
        val activity = openHub()
        click(activity.findViewById(R.id.button_appointments))
        assertTrue(activity.currentFragment is WebViewFragment)
        assertEquals("Mon agenda personnel", activity.findViewById<TextView>(R.id.text_title).text.toString())
        // The agenda URL carries the app-login flag, the guest's user event id and the
        // percent-encoded email.
        assertEquals(
            "https://www.connect-platform.example/event/my-agenda?login_by_app=1&user_event_id=501&email=claire.martin%40example.com",
            shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        )

        // Back plus idle returns to the hub before its second button is looked up.
        activity.onBackPressed()
        idle()
        click(activity.findViewById(R.id.button_web_connect))
        assertEquals("Networking", activity.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals(
            "https://www.connect-platform.example/event/explorer?login_by_app=1&user_event_id=501&email=claire.martin%40example.com",
            shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        )
    }

    @Test
    fun receivedListsTheDaysPendingRequestsAndDeniedOnesOnTheSecondSegment() {
        val activity = openHub()
        // The first segment, btn_1, holds the day's pending requests, and btn_2 holds the denied
        // ones.
        assertEquals(listOf("Julien Petit"), openList(activity, R.id.button_received))
        assertTrue(activity.currentFragment is ListReceivedFragment)
        click(activity.findViewById(R.id.btn_2))
        assertEquals(listOf("Sophie Bernard"), names(activity))
        // On the day at index 2, the pending segment shows one request and the denied segment
        // shows none.
        activity.findViewById<Spinner>(R.id.spinner).setSelection(2)
        click(activity.findViewById(R.id.btn_1))
        assertEquals(listOf("Sophie Bernard"), names(activity))
        click(activity.findViewById(R.id.btn_2))
        assertEquals(emptyList<String>(), names(activity))
    }

    @Test
    fun withoutTheEventTheListsOpenOnToday() {
        // With the eventapp.eventId property set to 0 before startHome, both lists are expected
        // empty. The test neither waits for the main event nor asserts that the button is shown.
        System.setProperty("eventapp.eventId", "0")
        signIn("GUEST-1001")
        val activity = startHome()
        click(activity.findViewById(R.id.button_header_networking))
        assertEquals(emptyList<String>(), openList(activity, R.id.button_received))
        activity.onBackPressed()
        idle()
        assertEquals(emptyList<String>(), openList(activity, R.id.button_sended))
    }

    @Test
    fun acceptingWithAChosenTimeslotTakesTheRequestOutOfThePendingList() {
        val activity = openHub()
        openList(activity, R.id.button_received)
        click(rows(activity)[0])
        val dialog = detail(activity)!!.view!!
        assertEquals("Julien Petit", dialog.findViewById<TextView>(R.id.textView_name).text.toString())
        click(dialog.findViewById(R.id.button_received_accept))
        // Slots are gathered from both radio groups in child order, so slots[1] is the second
        // button in that flattened sequence.
        val slots = listOf(R.id.group_timeslot1, R.id.group_timeslot2)
            .map { dialog.findViewById<RadioGroup>(it) }
            .flatMap { group -> (0 until group.childCount).map { group.getChildAt(it) as RadioButton } }
        assertEquals(listOf("10h00 - 10h30", "15h00 - 15h30", "11h00 - 11h30"), slots.map { it.text.toString() })
        // Accepting before any slot is chosen must send nothing, so the action list stays empty.
        click(dialog.findViewById(R.id.button_accept))
        assertEquals(emptyList<Any>(), actions())
        click(slots[1])
        click(dialog.findViewById(R.id.button_accept))
        // Both conditions are needed: the single action must be recorded and the dialog dismissed
        // before the request is inspected.
        idle { actions().size == 1 && detail(activity) == null }

        assertEquals("/connect/318/users/501/appointments/9001/accept", actions()[0].encodedPath())
        // The chosen slot travels as event_time_slot_id, 7002 for the second button.
        assertEquals("7002", actions()[0].queryParameter("event_time_slot_id"))
        activity.onBackPressed()
        idle()
        // Once the request is accepted, the reloaded pending list is empty.
        assertEquals(emptyList<String>(), openList(activity, R.id.button_received))
    }

    @Test
    fun decliningWithAMessageMovesTheRequestToTheDeniedSegment() {
        val activity = openHub()
        openList(activity, R.id.button_received)
        click(rows(activity)[0])
        val dialog = detail(activity)!!.view!!
        click(dialog.findViewById(R.id.button_received_cancel))
        // The typed text is sent unchanged as the message query parameter.
        dialog.findViewById<EditText>(R.id.textView_summary_received_cancel).setText("Pas disponible, désolée.")
        click(dialog.findViewById(R.id.button_send_cancel))
        idle { actions().size == 1 && detail(activity) == null }

        assertEquals("/connect/318/users/501/appointments/9001/decline", actions()[0].encodedPath())
        assertEquals("Pas disponible, désolée.", actions()[0].queryParameter("message"))
        activity.onBackPressed()
        idle()
        assertEquals(emptyList<String>(), openList(activity, R.id.button_received))
        click(activity.findViewById(R.id.btn_2))
        // The declined request now follows the request that was already denied.
        assertEquals(listOf("Sophie Bernard", "Julien Petit"), names(activity))
    }

    @Test
    fun sentListsTheGuestsRequestsAndOneCanBeCancelled() {
        val activity = openHub()
        assertEquals(listOf("Julien Petit"), openList(activity, R.id.button_sended))
        assertTrue(activity.currentFragment is ListSendedFragment)
        // In the sent list the cancel button sits on the row and opens the dialog. The dialog's
        // own cancel button is what sends the decline.
        click(rows(activity)[0].findViewById(R.id.button_sended_cancel))
        click(detail(activity)!!.view!!.findViewById(R.id.button_sended_cancel))
        idle { actions().size == 1 && detail(activity) == null }

        // Cancelling a sent request uses the same decline path as refusing a received one.
        assertEquals("/connect/318/users/501/appointments/9003/decline", actions()[0].encodedPath())
        activity.onBackPressed()
        idle()
        assertEquals(emptyList<String>(), openList(activity, R.id.button_sended))
        click(activity.findViewById(R.id.btn_2))
        assertEquals(listOf("Sophie Bernard", "Julien Petit"), names(activity))
    }

    @Test
    fun eachSegmentKeepsOneStatusOfTheDayInTimeOrder() {
        signIn("GUEST-1001")
        // Read straight from the repository, the guest has six appointments, ids 9001 to 9006.
        val all = runBlocking { app().userRepository.getAppointments() }
        assertEquals(listOf("9001", "9002", "9003", "9004", "9005", "9006"), all.map { it.uid }.sorted())
        val (firstDay, lastDay) = listOf("2026-06-09", "2026-06-11").map { SimpleDateFormat("yyyy-MM-dd").parse(it) }
        // Both interactors must agree. The third argument picks the segment, and for a given day
        // each segment keeps one status in time order.
        for (sort in listOf(ListReceivedInteractor()::sortAppointments, ListSendedInteractor()::sortAppointments)) {
            assertEquals(listOf("9001", "9003"), sort(all, firstDay, 0).map { it.uid })
            assertEquals(listOf("9002", "9004"), sort(all, firstDay, 1).map { it.uid })
            // On the last day segment 0 holds only 9005. 9006 appears in none of the checked
            // results.
            assertEquals(listOf("9005"), sort(all, lastDay, 0).map { it.uid })
        }
    }

    @Test
    fun anAppointmentWithoutAttributesIsDatedNow() {
        // With null attributes the mapper falls back to the current time, and the check allows up
        // to a minute of difference.
        val appointment = ConnectMapper().mapFromRemote(AppointmentData(9, null, null))
        assertTrue(System.currentTimeMillis() - appointment.date.time < 60_000)
    }

    @Test
    fun acceptAndDeclineSendTheGuestAsSenderAndTheOtherPersonAsReceiver() {
        signIn("GUEST-1001")
        val repository = app().userRepository
        val received = runBlocking { repository.getReceivedAppointments() }.associateBy { it.uid }
        val sent = runBlocking { repository.getSendedAppointments() }.associateBy { it.uid }
        val worker = AppointmentDetailWorker()
        runBlocking {
            assertTrue(worker.accpetAppointment(received.getValue("9001"), "7003")!!)
            assertTrue(worker.declineAppointment(received.getValue("9005"), "Pas cette fois")!!)
            assertTrue(worker.declineAppointment(sent.getValue("9003"), "")!!)
            // This accept returns false, but it still reaches the server, since the count below is
            // four.
            assertFalse(worker.accpetAppointment(received.getValue("9002"), "7004")!!)
        }
        // The four query values are read in a fixed order for each recorded request, with null
        // where a parameter is absent.
        val sentQueries = actions().map { url -> listOf("sender_id", "receiver_id", "event_time_slot_id", "message").map { url.queryParameter(it) } }
        // In every recorded case the guest, 501, is the sender and the other person the receiver,
        // whichever list the appointment came from. An accept carries the slot and no message.
        assertEquals(listOf("501", "502", "7003", null), sentQueries[0])
        assertEquals(listOf("501", "503", null, "Pas cette fois"), sentQueries[1])
        // An empty message is still sent, as an empty parameter.
        assertEquals(listOf("501", "502", null, ""), sentQueries[2])

        repository.cleanUser()
        // With the user cleaned, the decline returns false and sends nothing, so the count stays
        // at four.
        assertFalse(runBlocking { worker.declineAppointment(received.getValue("9001"), "") }!!)
        assertEquals(4, actions().size)
    }
}
