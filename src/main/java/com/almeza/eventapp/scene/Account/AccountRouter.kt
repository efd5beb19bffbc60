/*
 * Navigates away from the Account screen by sending actions through FragmentUtils on the current
 * tab, using the fragment's fragmentInteractionCallback.
 */
package com.almeza.eventapp.scene.Account

import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.Web.WebViewFragment
import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

class AccountRouter : AccountRouterInput {

    // VIP
    var fragment: WeakReference<AccountFragment>? = null

    fun dismiss() {
        dispatch("account_dismiss")
    }

    /**
     * Always dismisses first; a WebViewFragment is pushed only when the main event has
     * privacy_terms.
     */
    fun routeToCGU() {
        dispatch("account_dismiss")
        val event = app().contentRepository.getMainEvent()
        val privacyTerms = event?.privacy_terms
        val cgu = privacyTerms?.let { WebViewFragment.newInstance("Termes et conditions", it) }

        cgu?.let {
            FragmentUtils.routeToFragment(
                it, BaseFragment.currentTab, true, fragment?.get()?.fragmentInteractionCallback!!
            )
        }
    }

    /**
     * The !! throws if the reference is unset or cleared or the callback is null, so calls need a
     * live fragment.
     */
    private fun dispatch(what: String) {
        FragmentUtils.sendActionToActivity(what, BaseFragment.currentTab, false, fragment?.get()?.fragmentInteractionCallback!!)
    }

    companion object {
        const val TAG = "HomeRouter"
    }

}
