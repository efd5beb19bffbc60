/*
 * Shows on-air EventObject items in a RecyclerView, one item_onair row each. RecyclerView calls
 * onCreateViewHolder to inflate a row and onBindViewHolder to hand that position's item and the
 * shared click listener to its ViewHolder.
 */
package com.almeza.eventapp.scene.OnAir

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.almeza.eventapp.R
import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.EventObject

class OnAirAdapter(var items: List<EventObject>, val clickListener: ((conference:Conference, id:String) -> Unit)?) : RecyclerView.Adapter<OnAirAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }

    /**
     * Passes the parent for layout params with attachToRoot false, because RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onair, parent, false))

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: EventObject, clickListener: ((conference:Conference, id:String) -> Unit)?) {
            // Clicks on on-air items currently do nothing
            itemView.setOnClickListener {
            }
        }
    }
}
