package com.almeza.eventapp.scene.MasterclassList

import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.almeza.eventapp.R
import com.almeza.eventapp.presentation.model.Conference

/**
 *
 * Adapts conferences for RecyclerView
 *
 * @param conferences List of masterclasses to be used in the RecyclerView
 */
class MasterclassAdapter (var conferences:List<Conference>) : RecyclerView.Adapter<MasterclassAdapter.ViewHolder>() {

    var clickListener: ((Conference, String) -> Unit)? = null;

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var dateText: TextView = view.findViewById(R.id.text_date)
        var titleText: TextView = view.findViewById(R.id.text_title)
        var standText: TextView = view.findViewById(R.id.text_brand)
        var summaryText: TextView =  view.findViewById(R.id.text_summary)
        var indicator: ImageButton = view.findViewById(R.id.button_indicator)
        var avatarImage: ImageView = view.findViewById(R.id.image_avatar)
        private var boundItem: Conference? = null


        /**
         * The summary starts hidden, and bind resets its visibility only for another conference, so
         * a toggle survives the rebind that notifyItemChanged triggers.
         */
        init{
            this.summaryText.visibility = View.GONE
        }

        /**
         * Binds data to the views of the ViewHolder
         */
        fun bind(item: Conference, clickListener: ((Conference, String) -> Unit)?, position: Int) {
            // The holder is reused across rows, so the texts and indicator are reset before being
            // filled again.
            this.summaryText.text = ""
            this.standText.text = ""
            this.indicator.visibility = View.VISIBLE
            if (item != boundItem) {
                this.summaryText.visibility = View.GONE
                this.indicator.rotation = 0f
            }
            boundItem = item

            itemView.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    // The listener fires before the toggle, with "click" as the action string.
                    clickListener?.invoke(item, "click")
                    //Toggle dropdown visibility and refresh the item
                    updateVisibility()
                    // Re-runs onBindViewHolder for this row, which resets the alternating
                    // background and rebinds with the toggled visibility. The position is the one
                    // captured at bind time.
                    notifyItemChanged(position)
                }
            })

            Glide.with(itemView.context).load(item.logo).into(this.avatarImage)
            this.titleText.text = item.title
            this.summaryText.text = Html.fromHtml(item.content)
            this.dateText.text = item.timeFormatted

            //Map speakers / exposing brands to stands label
            if(this.summaryText.visibility == View.VISIBLE) {
                // This overrides the alternating colour that onBindViewHolder applies just before
                // bind, so an expanded row always shows primaryText.
                itemView.setBackgroundResource(R.color.primaryText)
                //If summary is shown the speakers should be shown
                standText.text = item.spearkersFormatted
            } else if (!item.brands.isEmpty()) {
                //If summary is not shown list all exposing brands
                standText.text = item.brandFormatted
            }

            //Hides indicator if summary is empty
            if(this.summaryText.text.isEmpty()){
                this.indicator.visibility = View.GONE
            }
        }

        /**
         *
         * Toggles summary visibility, keeping it hidden when the summary is empty
         */
        internal fun updateVisibility() {
            // An empty summary stays hidden on every tap.
            if (this.summaryText.text.isEmpty()) {
                this.summaryText.visibility = View.GONE
            }
            else if(this.summaryText.visibility == View.VISIBLE) {
                this.summaryText.visibility = View.GONE
                this.indicator.rotation = 0f
            } else {
                this.summaryText.visibility = View.VISIBLE
                this.indicator.rotation = 180f
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_masterclass, parent, false)
        return ViewHolder(view)
    }

    /**
     * Returns number of masterclasses in list
     */
    override fun getItemCount(): Int {
        return conferences.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //Alternate background based on position
        if (position%2 ==0) {
            holder.itemView.setBackgroundResource(R.color.cell_bg_1)
        } else {
            holder.itemView.setBackgroundResource(R.color.cell_bg_2)
        }
        // Must run after the background is set, so that bind can replace it for an expanded row.
        holder.bind(conferences[position], clickListener, position)
    }
}
