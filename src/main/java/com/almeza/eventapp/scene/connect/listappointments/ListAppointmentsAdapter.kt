/*
 * Feeds a fixed appointment list to AppointmentViewHolder rows, passing the same type and click
 * callback to every row.
 */
package com.almeza.eventapp.scene.connect.listappointments

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.almeza.eventapp.R
import com.almeza.eventapp.presentation.model.Appointment

class ListAppointmentsAdapter(var list: List<Appointment>, var type: Int): RecyclerView.Adapter<AppointmentViewHolder>() {
    var clickListener: ((Appointment, String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AppointmentViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        // The current clickListener is read at bind time, so setting it later affects only rows
        // bound afterwards.
        holder.bind(list.get(position), type, clickListener)
        // The background is reset on every bind, after the holder's own setup.
        holder.itemView.setBackgroundResource(R.color.cell_bg_4)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
