/*
 * Models a conference session and derives display values from its fields. Each derived property is
 * recomputed on every read, so later changes to the var fields (speakers, brands and so on) show
 * up at once. The properties produce the start time as text, a newline-separated list of companies
 * or brands, a styled speaker block built with SpannableStringCreator and ResSpans, and a logo
 * string chosen from brands and then speakers.
 */
package com.almeza.eventapp.presentation.model

import android.graphics.Typeface
import android.text.SpannableString
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.shared.ResSpans
import com.almeza.eventapp.shared.SpannableStringCreator
import java.text.SimpleDateFormat
import java.util.Date

data class Conference(
    val uid: String,
    val date: Date,
    val from_time: Date,
    val to_time: Date,
    val title: String,
    val format: String,
    val content: String,
    var room: EventObject?,
    var type: EventObject?,
    var speakers: List<Speaker>,
    var brands: List<Brand>,
    var tags: List<String>,
    val isFavorite: Boolean)
{

    val timeFormatted: String
        get() {
            // The quoted h is literal, so a start of 14:05 becomes "14h05". Default locale and
            // time zone apply.
            val timeFormat = SimpleDateFormat("HH'h'mm")
            return timeFormat.format(from_time)
        }

    val brandFormatted: String
        get() {
            // Speakers take priority. When any exist, only their companies are listed and brands
            // are ignored. With no speakers, brand names are listed, one per line.
            return if(this.speakers.isNotEmpty()) this.speakers.mapNotNull { it.company }.joinToString("\n") else this.brands.mapNotNull { it.name }.joinToString("\n")
        }


    val spearkersFormatted: SpannableString
        get(){
            val spearkersStringCreator = SpannableStringCreator()

                // Each speaker adds a name, then position, a dash and company, each with its own
                // style. With no speakers nothing is appended.
                for(speaker in this.speakers){
                    // Fresh spans per speaker: a span object can only cover one range
                    val speakerColor = ResSpans(app().context)
                    speakerColor.color(R.color.primary)
                    speakerColor.size(R.dimen.text_subtitle)
                    speakerColor.typeface("fira-sans-medium")
                    val positionColor = ResSpans(app().context)
                    positionColor.color(R.color.bodyText)
                    positionColor.size(R.dimen.text_body)
                    positionColor.typeface("fira-sans")
                    val brandColor = ResSpans(app().context)
                    brandColor.color(R.color.bodyText)
                    brandColor.size(R.dimen.text_subtitle)
                    brandColor.typeface("fira-sans-medium")
                    // Only the company style adds bold on top of its font family.
                    brandColor.typeface(Typeface.BOLD)

                    spearkersStringCreator.appendLnNotBlank(speaker.full_name(),speakerColor)
                    spearkersStringCreator.appendSpace(speaker.position, positionColor)
                    spearkersStringCreator.appendSpace("-")
                    spearkersStringCreator.appendSpace(speaker.company,brandColor)
                }

            return spearkersStringCreator.toSpannableString()
        }

    /**
     * A non-empty logo on the first brand wins. Otherwise the first speaker's first brand logo is
     * used, even if empty. If neither exists, the result is an empty string.
     */
    val logo: String get() = this.brands.firstOrNull()?.logo?.takeIf { it.isNotEmpty() }
    ?:this.speakers.firstOrNull()?.let {
        it.brands.firstOrNull()?.logo
    }?: ""
}
