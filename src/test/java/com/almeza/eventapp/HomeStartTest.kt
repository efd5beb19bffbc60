/*
 * Checks that, with nobody stored, HomeActivity runs under AppController and opens on a
 * LoginHomeFragment whose view is shown.
 */
package com.almeza.eventapp

import com.almeza.eventapp.scene.LoginHome.LoginHomeFragment
import com.almeza.eventapp.scene.dashboard.DashboardFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeStartTest : AppTest() {

    @Test
    fun startsOnTheLoginHomeWhenNobodyIsStored() {
        val activity = startHome()
        assertTrue(activity.application is AppController)
        assertTrue(activity.currentFragment is LoginHomeFragment)
        assertTrue(activity.currentFragment!!.view!!.isShown)
    }
}
