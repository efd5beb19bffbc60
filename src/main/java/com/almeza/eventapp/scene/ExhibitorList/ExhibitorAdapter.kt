/*
 * Feeds a list of Brand items into a RecyclerView, inflating item_exhibitor rows and filling each
 * with name, booth number, a sponsoring-or-exposition label and a Glide-loaded logo. Rows
 * alternate between two background colours by position parity. A tap on a row calls the optional
 * listener with the tapped brand and the string "detail"; with a null listener taps do nothing.
 * The exhibitors list is a var, but the adapter sends no change notifications itself, so whoever
 * replaces it must notify the RecyclerView.
 */
package com.almeza.eventapp.scene.ExhibitorList

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.almeza.eventapp.R
import com.almeza.eventapp.presentation.model.Brand

class ExhibitorAdapter(var exhibitors: List<Brand>,
                       val clickListener: ((Brand, String) -> Unit)?) : RecyclerView.Adapter<ExhibitorAdapter.ViewHolder>() {
    override fun getItemCount() = exhibitors.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val exhibitor = exhibitors[position]
        holder.bind(exhibitor, clickListener)

        // Even positions get cell_bg_1 and odd ones cell_bg_2, so rows 0 and 2 match and row 1
        // differs; it is set on every bind because a recycled view keeps its previous background.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.cell_bg_1)
        } else {
            holder.itemView.setBackgroundResource(R.color.cell_bg_2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_exhibitor, parent, false))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var avatarImage: ImageView = view.findViewById(R.id.image_avatar)
        var sponsorText: TextView = view.findViewById(R.id.text_sponsor)
        var companyText: TextView = view.findViewById(R.id.text_company)
        var standText: TextView = view.findViewById(R.id.text_stand)

        fun bind(exhibitor: Brand, clickListener: ((Brand, String) -> Unit)?) {
            companyText.text = exhibitor.name
            standText.text = exhibitor.booth_number
            // The sponsoring label wins over the exposition label; when both are null the text is
            // set to empty so a recycled row drops its old label.
            sponsorText.text = exhibitor.sponsoring?.label ?: exhibitor.exposition?.label ?: ""
            Glide.with(itemView.context).load(exhibitor.logo).into(avatarImage)
            // The listener is replaced on each bind so a recycled row reports the exhibitor it now
            // shows, not an earlier one.
            itemView.setOnClickListener { clickListener?.invoke(exhibitor, "detail") }
        }
    }
}
