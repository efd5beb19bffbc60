package com.almeza.eventapp

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.HomeActivity
import com.almeza.eventapp.stubs.StubServer
import com.bumptech.glide.request.GenericRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the stub servers before the app reads its settings, and runs the app as a user does:
 * HomeActivity on the main looper, with the HTTP answers coming back from the stubs. The host's
 * clock, which framework calls such as DateUtils.isToday read, is set to the machine's, as on a
 * device, where the app's own Date() reads the same clock.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startStubs() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        server = StubServer.start()
    }

    @After
    fun stopStubs() {
        server.stop()
    }

    fun startHome(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    /**
     * Runs the main looper for a moment, or until [done] holds (at most 5 s), so that coroutines
     * and the stubs' answers land.
     */
    fun idle(done: (() -> Boolean)? = null) {
        val end = System.currentTimeMillis() + if (done == null) 600 else 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done?.invoke() == true) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the shown text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Closes the login screen, taps the dashboard's [tile], then [button] of the screen it opens. */
    fun openFromDashboard(tile: Int, button: Int): HomeActivity {
        val activity = startHome()
        click(activity.currentFragment!!.view!!.findViewById(R.id.button_dismiss))
        click(activity.findViewById(tile))
        click(activity.currentFragment!!.view!!.findViewById(button))
        return activity
    }

    /** Stores the guest, and its connect user if it has one, as sign-in does. */
    fun signIn(guestUid: String) = runBlocking {
        val repository = app().userRepository
        val user = repository.getUser(guestUid)!!
        repository.storeUser(user)
        repository.testUser(user.email)?.let { repository.storeUser(it) }
    }

    /** The url Glide was asked to load into [image]. */
    fun glideUrl(image: ImageView): Any? {
        val request = image.tag
        assertTrue(request is GenericRequest<*, *, *, *>)
        return request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
    }
}
