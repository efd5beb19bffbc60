/*
 * Hosts the app's fragments beside a sliding right-hand pane that serves as an account drawer, and
 * launches the QR scanner. On first load, when no user is stored, it routes to the login fragment.
 * Fragments send action strings through onFragmentInteractionCallback, which opens or closes the
 * drawer, pops the stack or starts the scanner. The pane's width is toggled between full and zero
 * around opening and closing. Scanner results return through onActivityResult and go to the
 * current fragment.
 */
package com.almeza.eventapp.scene

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SlidingPaneLayout
import android.view.View
import android.view.ViewGroup

import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.LoginHome.LoginHomeFragment
import com.almeza.eventapp.shared.base.BaseActivity

class HomeActivity : BaseActivity(), SlidingPaneLayout.PanelSlideListener{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity so that the open and close events below can resize the right
        // pane and start its fragment.
        mDrawerLayout.setPanelSlideListener(this)

        //handle first load
        if (app().preferencesHelper.user == null){
            // Runs only when no user is stored. The bundle carries the home tab id under
            // data_key_1 and false under data_key_2.
            val data = Bundle().apply {
                putInt(app().context.getString(R.string.data_key_1), R.id.tab_home)
                putBoolean(app().context.getString(R.string.data_key_2), false)
            }
            onFragmentRouteCallback(data, fragment = LoginHomeFragment())
        }
    }

    override fun onFragmentInteractionCallback(bundle: Bundle) {
        // The action is read under the key in R.string.action. An unknown or missing action
        // matches no branch, and updateAccountStatus still runs.
        when(bundle.getString(getString(R.string.action))) {
            "account" -> openDrawer()
            "account_dismiss" -> closeDrawer()
            "back" -> goHome()
            "scanner" -> startScanner()
        }
        updateAccountStatus()
    }

    private fun goHome() {
        popStack()
    }

    private fun startScanner() {
        val intent = Intent(this, ScannerActivity::class.java)
        // The result comes back to onActivityResult under this same request code.
        startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        /**
         * Readable from other classes, but only this companion can change it.
         */
        var REQUEST_CODE = 1110
            private set
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a scanner run that finished through its own handleResult, which sets RESULT_CODE,
        // gets forwarded. A cancel or back press is dropped here.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == ScannerActivity.RESULT_CODE) {
                currentFragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun openDrawer() {
        val params = SlidingPaneLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The right pane is widened to full size before opening. onPanelClosed shrinks its width
        // back to 0, so the pane can only slide after the next layout pass: open it then.
        supportFragmentManager.findFragmentById(R.id.rightpane)?.view?.layoutParams = params
        mDrawerLayout.post { mDrawerLayout.openPane() }
    }

    private fun closeDrawer() {
        // The fragment under the drawer gets onStart called directly, just as onPanelOpened does
        // for the right pane.
        currentFragment?.onStart()
        mDrawerLayout.closePane()
    }

    override fun onPanelClosed(panel: View) {
        // A zero width keeps the closed pane from taking space. openDrawer restores full width
        // before the next open.
        val params = SlidingPaneLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        supportFragmentManager.findFragmentById(R.id.rightpane)?.view?.layoutParams = params
    }

    override fun onPanelOpened(panel: View) {
        // Called on every open, so the right pane's fragment runs its onStart each time the drawer
        // is shown.
        supportFragmentManager.findFragmentById(R.id.rightpane)?.onStart()
    }

    override fun onPanelSlide(panel: View, slideOffset: Float) {
        //nothing to do
    }

    @SuppressLint("NewApi")
    fun updateAccountStatus() {
    }
}
