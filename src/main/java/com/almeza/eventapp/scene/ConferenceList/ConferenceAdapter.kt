/*
 * Shows a list of conferences as RecyclerView rows with alternating backgrounds, each row able to
 * expand to show its summary and speakers. onCreateViewHolder inflates a row and onBindViewHolder
 * picks the background by position before passing the item, the shared listener and the position
 * to ViewHolder.bind. Each holder keeps its expanded or folded state only in its views'
 * visibility. A tap reports the conference with "click", flips that state and asks for a rebind.
 */
package com.almeza.eventapp.scene.ConferenceList

import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.almeza.eventapp.R
import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.EventObject

class ConferenceAdapter(var conferences: List<Conference>) : RecyclerView.Adapter<ConferenceAdapter.ViewHolder>() {

    /**
     * Read at each bind and captured by the row's tap handler, so a listener set later reaches
     * only rows bound after it; while null, taps only expand or fold.
     */
    var clickListener: ((Conference,String) -> (Unit))? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions get cell_bg_3 and odd ones cell_bg_4, e.g. 0 and 2 match while 1 differs.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.cell_bg_3)
        } else {
            holder.itemView.setBackgroundResource(R.color.cell_bg_4)
        }
        holder.bind(conferences[position], clickListener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConferenceAdapter.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_conference, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return conferences.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var dateText: TextView = view.findViewById<TextView>(R.id.text_date)
        var titleText: TextView = view.findViewById<TextView>(R.id.text_title)
        var standText: TextView = view.findViewById<TextView>(R.id.text_brand)
        var summaryText: TextView = view.findViewById<TextView>(R.id.text_summary)
        var indicator: ImageButton = view.findViewById<ImageButton>(R.id.button_indicator)
        var fullPassText: TextView = view.findViewById<TextView>(R.id.text_fullpass)
        var speakersText: TextView = view.findViewById<TextView>(R.id.text_speakers)
        /**
         * Compared with != (equals) on the next bind to tell a new conference from a rebind of the
         * same one.
         */
        private var boundItem: Conference? = null

        /**
         * New holders start folded; bind later decides the fullpass and indicator visibility.
         */
        init {
            summaryText.visibility = View.GONE
            speakersText.visibility = View.GONE
            fullPassText.visibility = View.VISIBLE
            indicator.visibility = View.VISIBLE
        }

        fun bind(item: Conference, clickListener: ((Conference, String) -> (Unit))?, position: Int) {
            summaryText.text = ""
            standText.text = ""
            // A holder recycled for another conference starts folded.
            if (item != boundItem && summaryText.visibility == View.VISIBLE) updateVisibility()
            boundItem = item

            itemView.setOnClickListener {
                if (clickListener != null) {
                    clickListener.invoke(item, "click")
                }
                // The toggle happens before notifyItemChanged, and since the rebind sees the same
                // boundItem it keeps the expanded state.
                updateVisibility()
                notifyItemChanged(position)
            }

            titleText.text = item.title
            summaryText.text = Html.fromHtml(item.content)
            speakersText.text = item.spearkersFormatted
            standText.text = item.brandFormatted
            dateText.text = item.timeFormatted

            // The indicator is hidden only when both the rendered summary and the speaker list are
            // empty.
            if (
                summaryText.text.isEmpty()
                && item.speakers.isEmpty() ) {
                indicator.visibility = View.GONE
            } else {
                indicator.visibility = View.VISIBLE
            }

            // A null type gives a null uid, which hides the fullpass label.
            if (item.type?.uid == 1) { // fullpass
                fullPassText.visibility = View.VISIBLE
            } else {
                fullPassText.visibility = View.GONE
            }

        }

        /**
         * Reads the current state from the summary's visibility alone; expanding rotates the
         * indicator 180 degrees and swaps the brand line for the speakers.
         */
        fun updateVisibility() {
            if (summaryText.visibility == View.VISIBLE) {
                summaryText.visibility = View.GONE
                indicator.rotation = 0f
                speakersText.visibility = View.GONE
                standText.visibility = View.VISIBLE
            } else {
                summaryText.visibility = View.VISIBLE
                indicator.rotation = 180f
                speakersText.visibility = View.VISIBLE
                standText.visibility = View.GONE
            }
        }
    }
}
