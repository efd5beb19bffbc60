/*
 * Turns a list of Speaker items into RecyclerView rows built from item_speaker, filling in name,
 * company, position and avatar, with row colours alternating by position. The adapter holds the
 * list and an optional click callback and passes both to each ViewHolder in onBindViewHolder. The
 * ViewHolder sets the texts, loads the picture through Glide and attaches a row click that reports
 * the item with the source "detail". Assigning a new speakers list shows nothing new until the
 * adapter is notified of the change.
 */
package com.almeza.eventapp.scene.SpeakerList

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.almeza.eventapp.R
import com.almeza.eventapp.presentation.model.Speaker

/**
 * When clickListener is null, rows still get a click handler, but it does nothing.
 */
class SpeakerAdapter(
    var speakers: List<Speaker>,
    val clickListener: ((speaker:Speaker, source:String) -> Unit)?) : RecyclerView.Adapter<SpeakerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_speaker, parent, false)
    )

    override fun getItemCount() = speakers.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(speakers[position], clickListener)

        // Alternate row backgrounds
        if (position % 2 == 0) {
            // Even positions (0, 2, 4…) get cell_bg_3 and odd positions get cell_bg_4. Both
            // branches set a colour, so a recycled row never keeps the colour of its earlier
            // position.
            holder.itemView.setBackgroundResource(R.color.cell_bg_3)
        }

        else {
            holder.itemView.setBackgroundResource(R.color.cell_bg_4)
        }

    }

    /**
     * The four views are looked up once when the holder is created and then reused on every bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var avatarImage: ImageView = view.findViewById(R.id.image_avatar)
        var fullnameText: TextView = view.findViewById(R.id.text_name)
        var companyText: TextView = view.findViewById(R.id.text_company)
        var positionText: TextView = view.findViewById(R.id.text_function)

        fun bind(item: Speaker, clickListener: ((speaker: Speaker, source:String) -> Unit)?) {
            positionText.text = item.position
            companyText.text = item.company
            fullnameText.text = item.full_name()

            // Glide loads item.picture into the avatar in the background, tied to the row's
            // context.
            Glide.with(itemView.context).load(item.picture).into(avatarImage)

            // The listener is replaced on every bind, so the lambda captures the current item
            // rather than one left over from a recycled row.
            itemView.setOnClickListener { clickListener?.invoke(item, "detail") } }
    }
}
