/*
 * Renders one appointment row. Bind wires every tap target to a single callback that receives the
 * appointment and an action word, then fills the caller's photo and text fields. It then picks
 * which of four button layouts to show: the type argument chooses between the received layouts
 * (type 0) and the sent layouts (any other value), and the status chooses pending or canceled
 * within that pair. View references are looked up once at construction, so bind can run many times
 * on the same holder as rows are recycled.
 */
package com.almeza.eventapp.scene.connect.listappointments

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.almeza.eventapp.R
import com.almeza.eventapp.presentation.model.Appointment

/**
 * Inflates the row without attaching it, leaving attachment to the RecyclerView; each lookup below
 * is cast to a non-null type, so a layout missing one of these ids fails at construction.
 */
class AppointmentViewHolder constructor(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.item_appointment, parent, false)) {
    var mImageView = itemView.findViewById(R.id.imageView) as ImageView
    var mNameTextView = itemView.findViewById(R.id.text_name) as TextView
    var mPositionTextView = itemView.findViewById(R.id.text_function) as TextView
    var mCompanyTextView = itemView.findViewById(R.id.text_company) as TextView

    var sendedCanceledLayout = itemView.findViewById(R.id.layout_sended_canceled) as LinearLayout
    var sendedPendingLayout = itemView.findViewById(R.id.layout_sended_pending) as LinearLayout
    var receivedCanceledLayout = itemView.findViewById(R.id.layout_received_canceled) as LinearLayout
    var receivedPendingLayout = itemView.findViewById(R.id.layout_received_pending) as LinearLayout

    var webButton = itemView.findViewById(R.id.button_web_connect) as ImageButton
    var receivedCancelButton = itemView.findViewById(R.id.button_received_cancel) as Button
    var receivedAcceptButton = itemView.findViewById(R.id.button_received_accept) as Button
    var receivedDetailButton = itemView.findViewById(R.id.button_received_detail) as Button
    var sendedCancelButton = itemView.findViewById(R.id.button_sended_cancel) as Button
    var sendedDetailButton = itemView.findViewById(R.id.button_sended_detail) as Button

    fun bind(item: Appointment, type: Int, clickListener: ((Appointment, String) -> Unit)?) {
        // Listeners are set again on every bind, replacing those from an earlier item; with a null
        // clickListener every tap does nothing.
        itemView.setOnClickListener { clickListener?.invoke(item, "detail") }
        webButton.setOnClickListener { clickListener?.invoke(item, "web") }
        receivedAcceptButton.setOnClickListener { clickListener?.invoke(item, "accept") }
        receivedCancelButton.setOnClickListener { clickListener?.invoke(item, "cancel") }
        receivedDetailButton.setOnClickListener { clickListener?.invoke(item, "detail") }
        sendedCancelButton.setOnClickListener { clickListener?.invoke(item, "cancel") }
        sendedDetailButton.setOnClickListener { clickListener?.invoke(item, "detail") }

        Glide.with(itemView.context).load(item.caller?.photo).into(mImageView)
        val firstname = item.caller?.firstname
        val lastname = item.caller?.lastname
        // A missing caller or name part appears as the word null in this text.
        mNameTextView.text = "$firstname $lastname"
        mPositionTextView.text = item.caller?.position
        mCompanyTextView.text = item.caller?.company

        // Each branch sets all four layouts, so a recycled row never keeps a layout from its
        // previous item; any status other than pending counts as canceled.
        if (type == 0) {
            sendedCanceledLayout.visibility = View.GONE
            sendedPendingLayout.visibility = View.GONE
            if (item.status == "pending") {
                receivedCanceledLayout.visibility = View.GONE
                receivedPendingLayout.visibility = View.VISIBLE
            } else {
                receivedCanceledLayout.visibility = View.VISIBLE
                receivedPendingLayout.visibility = View.GONE
            }
        } else {
            receivedCanceledLayout.visibility = View.GONE
            receivedPendingLayout.visibility = View.GONE
            if (item.status == "pending") {
                sendedCanceledLayout.visibility = View.GONE
                sendedPendingLayout.visibility = View.VISIBLE
            } else {
                // Replaces the detail listener set above, so taps on the body of a canceled sent
                // row do nothing.
                itemView.setOnClickListener {  }
                sendedCanceledLayout.visibility = View.VISIBLE
                sendedPendingLayout.visibility = View.GONE
            }
        }
    }
}
