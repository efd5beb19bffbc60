/*
 * Checks the sign-in flows end to end on HomeActivity: scanning a badge, entering an e-mail,
 * choosing among several profiles, the error dialogs, and the account pane with its logout and
 * terms. scan() builds a real QR code image, runs ScannerActivity on it and feeds the result back
 * to the home activity. The pane's slide only advances as time passes and frames are drawn, so
 * frames() must follow each click that opens or closes it. signedIn waits for both the dashboard
 * and a stored user before answering.
 */
package com.almeza.eventapp.login

import android.Manifest
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.almeza.eventapp.AppTest
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.HomeActivity
import com.almeza.eventapp.scene.LoginHome.LoginHomeFragment
import com.almeza.eventapp.scene.LoginSelect.LoginSelectFragment
import com.almeza.eventapp.scene.ScannerActivity
import com.almeza.eventapp.scene.Web.WebViewFragment
import com.almeza.eventapp.scene.dashboard.DashboardFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class LoginTest : AppTest() {

    /**
     * Cleared after each test so that a later scan cannot read an earlier test's badge file.
     */
    @After
    fun forgetCameraImage() {
        System.clearProperty("eventapp.cameraImage")
    }

    /**
     * Encodes text as a 300x300 QR matrix and paints set modules black, others white, into an RGB
     * PNG. The temp file is deleted when the JVM exits.
     */
    private fun qrImage(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        }
        return File.createTempFile("badge", ".png").also {
            it.deleteOnExit()
            ImageIO.write(image, "png", it)
        }
    }

    /** Taps "scan", shows a badge holding [text] to the camera and hands the scanner's result back. */
    private fun scan(home: HomeActivity, text: String) {
        // The property is set before the click, because the camera reads the image path when it
        // starts.
        System.setProperty("eventapp.cameraImage", qrImage(text).path)
        // With the permission granted in advance, the scanner starts without asking for it.
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        click(home.findViewById(R.id.button_scan))
        // The activity that home started for a result supplies the intent for building
        // ScannerActivity and, later, for matching its reply.
        val started = shadowOf(home).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, started.intent).setup().get()
        // Surface callbacks are fired by hand because no real surface is ever created. toList()
        // copies the callbacks, so one that registers or removes another does not disturb the
        // loop.
        val surface = scanner.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as SurfaceView
        val holder = shadowOf(surface).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // The camera decodes on its own thread, so the test waits until the scanner has set its
        // result and is finishing.
        idle { scanner.isFinishing }
        shadowOf(home).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    private fun enterEmail(home: HomeActivity, email: String) {
        // The e-mail field is only used after this button is clicked, and IME_ACTION_DONE submits
        // it as the keyboard would.
        click(home.findViewById(R.id.button_email))
        val field = home.findViewById<EditText>(R.id.email_editText)
        field.requestFocus()
        field.setText(email)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun signedIn(home: HomeActivity): Boolean {
        // Both conditions are awaited, since the dashboard could appear before the user is stored.
        // If the wait ends early, false is returned and the caller's assertTrue fails.
        idle { home.currentFragment is DashboardFragment && app().preferencesHelper.user != null }
        return home.currentFragment is DashboardFragment
    }

    private fun signInByEmail(email: String): HomeActivity {
        val home = startHome()
        enterEmail(home, email)
        assertTrue(signedIn(home))
        return home
    }

    private fun errorDialog(): AlertDialog? {
        // ProgressDialog is a kind of AlertDialog, so it is excluded; otherwise a showing loading
        // dialog would be taken for the error.
        idle { ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && it !is android.app.ProgressDialog } == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /** Advances and draws frames for a second, so the pane's slide runs and its listener fires. */
    private fun frames(home: HomeActivity) {
        val screen = home.window.decorView
        // The bitmap takes the decor view's size, so the window must already be laid out with a
        // non-zero width and height.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        // Sixty 16 ms steps make about one second. Each draw lets the pane compute its next scroll
        // position and, at the end, call its listener.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            screen.draw(Canvas(bitmap))
        }
    }

    private fun openAccount(home: HomeActivity) {
        click(home.findViewById(R.id.button_header_account))
        frames(home)
    }

    /** The tabs slide aside to show the account pane beneath them. */
    private fun paneOpen(home: HomeActivity) =
        home.mDrawerLayout.getChildAt(1).left > 0 && home.findViewById<View>(R.id.label_name).width > 0

    private fun header(home: HomeActivity) =
        home.findViewById<Button>(R.id.button_header_account).text.toString()

    @Test
    fun scanningABadgeSignsThatGuestIn() {
        val home = startHome()
        assertTrue(home.currentFragment is LoginHomeFragment)
        // The badge text carries the uid in MECARD form. This uid is expected to be the guest
        // whose first name is checked next.
        scan(home, "MECARD:UID:GUEST-1003;;")
        assertTrue(signedIn(home))
        assertEquals("Julien", app().preferencesHelper.user!!.firstname)
        assertEquals("Mon compte", header(home))
    }

    @Test
    fun anUnknownBadgeShowsTheScanErrorAndSignsNobodyIn() {
        val home = startHome()
        scan(home, "MECARD:UID:GUEST-9999;;")
        // The title identifies the scan error, and no user may be stored.
        val dialog = errorDialog()!!
        assertEquals("Badge non reconnu", shadowOf(dialog).title)
        assertNull(app().preferencesHelper.user)
        assertTrue(home.currentFragment is LoginHomeFragment)
    }

    @Test
    fun anEmailOfOneGuestSignsItIn() {
        signInByEmail("sophie.bernard@example.com")
        assertEquals("Sophie", app().preferencesHelper.user!!.firstname)
    }

    @Test
    fun anEmailOfTwoGuestsOffersTheProfilesAndATapSignsThatOneIn() {
        val home = startHome()
        enterEmail(home, "claire.martin@example.com")
        // The profile list must be current and every dialog closed, so that the loading dialog has
        // gone; no user is stored until a profile is tapped.
        idle { home.currentFragment is LoginSelectFragment && ShadowAlertDialog.getShownDialogs().none { it.isShowing } }
        assertNull(app().preferencesHelper.user)
        val list = home.findViewById<RecyclerView>(R.id.list_users)
        // Rows are bound later, so the test waits for both before reading their texts.
        idle { list.childCount == 2 }
        // The e-mail comes first, then each row's name followed by its category.
        assertEquals(
            listOf("claire.martin@example.com", "Claire Martin", "Visiteur", "Claire Martin", "Exposant"),
            texts(home.currentFragment!!.view!!)
        )
        // The second row is the second profile, so its category, not the first, becomes the stored
        // user's.
        click(list.getChildAt(1))
        assertTrue(signedIn(home))
        assertEquals("Exposant", app().preferencesHelper.user!!.category)
    }

    @Test
    fun anUnknownEmailShowsTheEmailErrorAndAMalformedOneIsCleared() {
        val home = startHome()
        enterEmail(home, "personne@example.com")
        val dialog = errorDialog()!!
        assertEquals("E-mail inconnu", shadowOf(dialog).title)
        // Confirming the error dialog leaves the e-mail field empty.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        val field = home.findViewById<EditText>(R.id.email_editText)
        assertEquals("", field.text.toString())

        // A malformed address is submitted the same way, and the test only requires that the field
        // is cleared and no user is stored.
        field.setText("pas-une-adresse")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertEquals("", field.text.toString())
        assertNull(app().preferencesHelper.user)
    }

    @Test
    fun theAccountButtonOpensThePaneWithTheNameAndCloseClosesIt() {
        val home = signInByEmail("julien.petit@example.com")
        openAccount(home)
        assertTrue(paneOpen(home))
        assertEquals("Julien Petit", home.findViewById<TextView>(R.id.label_name).text.toString())

        click(home.findViewById(R.id.button_close))
        frames(home)
        assertFalse(paneOpen(home))

        // Opening the pane again after closing it must work too.
        openAccount(home)
        assertTrue(paneOpen(home))
    }

    @Test
    fun logoutClearsBothStoredUsers() {
        val home = signInByEmail("julien.petit@example.com")
        // Signing in by e-mail also stores a connect user for this guest, which logout must clear
        // as well.
        assertTrue(app().preferencesHelper.connectUser != null)
        openAccount(home)
        click(home.findViewById(R.id.button_logout))
        // Logout asks for confirmation, and only the positive button signs out.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        frames(home)
        assertNull(app().preferencesHelper.user)
        assertNull(app().preferencesHelper.connectUser)
        assertFalse(paneOpen(home))
        assertEquals("Connexion", header(home))
    }

    @Test
    fun termsOpenTheEventTermsInTheWebView() {
        val home = signInByEmail("sophie.bernard@example.com")
        // The terms link is expected to come from the main event, so the test waits for it before
        // opening the pane.
        idle { app().contentRepository.getMainEvent() != null }
        openAccount(home)
        click(home.findViewById(R.id.button_cgu))
        frames(home)
        // Opening the terms closes the pane and shows them in the web view, with the title and
        // loaded URL checked.
        assertFalse(paneOpen(home))
        assertTrue(home.currentFragment is WebViewFragment)
        assertEquals("Termes et conditions", home.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals(
            "https://www.salon-evenementiel.example/cgu",
            shadowOf(home.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        )
    }
}
