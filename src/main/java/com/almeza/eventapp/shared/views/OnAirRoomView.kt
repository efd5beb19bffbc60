package com.almeza.eventapp.shared.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.almeza.eventapp.R

/**
 * One room on the On Air screen: its name, the conference in progress (current_layout) and the
 * next one.
 */
class OnAirRoomView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_onair_room, this)
    }
}
