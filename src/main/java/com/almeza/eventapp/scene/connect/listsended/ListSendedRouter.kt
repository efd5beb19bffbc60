package com.almeza.eventapp.scene.connect.listsended

import android.net.Uri
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Appointment
import com.almeza.eventapp.scene.Web.WebViewFragment
import com.almeza.eventapp.scene.connect.detail.AppointmentDetailFragment
import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

/**
 * A Router takes The responsibility for navigating between entities and passing data to the next destination.
 */
class ListSendedRouter : ListSendedRouterInput {
    var fragment: WeakReference<ListSendedFragment?>? = null


    /**
     * Only "web" opens the web profile; any other context opens the detail dialog with that
     * context.
     */
    fun routeToDetail(item: Appointment, context: String) {
        if (context == "web") {
            routeToWeb(item)
        } else {
            routeToDialog(item, context)
        }

    }

    fun routeToWeb(item: Appointment) {
        var connectUser = app().preferencesHelper.connectUser
        var user = app().preferencesHelper.user
        // The caller uid, the connect user uid and the encoded user email are joined as they are,
        // so a null part appears as "null".
        var url = "https://www.eventhost.example/ai-paris-2019/profile/" + item.caller?.uid  + "?login_by_app=1&user_event_id=" + connectUser?.uid + "&email=" + Uri.encode(user?.email)

        val fragmentWeb = WebViewFragment.newInstance("Networking", url)

        // !! throws if the fragment is gone or its callback is null.
        FragmentUtils.routeToFragment(fragmentWeb, BaseFragment.currentTab, true, fragment?.get()?.fragmentInteractionCallback!!)

    }

    fun routeToDialog(item: Appointment, context: String) {
        val fragmentDetail = AppointmentDetailFragment()
        // The appointment and context are set before the dialog is shown.
        fragmentDetail.output.appointment = item
        fragmentDetail.output.context = context


        FragmentUtils.routeToDialog(fragmentDetail, fragment?.get()?.fragmentInteractionCallback!!)

    }


    companion object {
        const val TAG = "HomeRouter"
    }
}
