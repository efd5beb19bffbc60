/*
 * Opens an appointment's detail, chosen by the context string, either as a web profile page pushed
 * onto the current tab or as an AppointmentDetailFragment dialog. Both paths need the weak
 * fragment reference set and its fragmentInteractionCallback non-null, because they force-unwrap
 * it and throw otherwise.
 */
package com.almeza.eventapp.scene.connect.listreceived

import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Appointment
import com.almeza.eventapp.scene.Web.WebViewFragment
import com.almeza.eventapp.scene.connect.detail.AppointmentDetailFragment
import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

class ListReceivedRouter: ListReceivedRouterInput {
    companion object {
        const val TAG = "HomeRouter"
    }
    var fragment: WeakReference<ListReceivedFragment>? = null

    fun routeToDetail(item: Appointment, context: String) {
      // Only the exact string "web" takes the web path, and every other context, including an
      // empty one, opens the dialog and is passed on to it.
      if(context == "web") {
          routeToWeb(item)
      } else {
          routeToDialog(item, context)
      }
    }

    fun routeToWeb(item: Appointment) {
        val connectUser = app().preferencesHelper.connectUser
        val authUser = app().preferencesHelper.user
        // A missing connect user leaves user_event_id empty, while a null caller uid or email
        // turns into the text null through toString.
        val url = "https://www.eventnetworking.example/ai-paris-2019/profile/" +
                "${item.caller?.uid.toString()}?login_by_app=1&user_event_id=${connectUser?.uid ?: ""}&email=${authUser?.email.toString()}"

        // The page opens in whichever tab is currently selected.
        val tabToShowActivityIn = BaseFragment.currentTab
        val fragmentWeb = WebViewFragment.newInstance("Networking", url)
        FragmentUtils.routeToFragment(
            fragmentWeb,
            tabToShowActivityIn,
            true,
            this.fragment?.get()?.fragmentInteractionCallback!!
        )
    }

    fun routeToDialog(item: Appointment, context: String) {
        val fragmentDetail = AppointmentDetailFragment()
        // The appointment and context are set on the dialog's output before routing, so they are
        // in place when the dialog is shown.
        fragmentDetail.output.appointment = item
        fragmentDetail.output.context = context
        FragmentUtils.routeToDialog(fragmentDetail, this.fragment?.get()?.fragmentInteractionCallback!!)
    }
}
