package com.almeza.eventapp.shared

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds a styled text piece by piece; the spans cover only the appended text, not the line break
 * or space put before it.
 */
class SpannableStringCreator {

    private val builder = SpannableStringBuilder()

    /** A blank text appends nothing; otherwise it starts a new line when there is text before. */
    fun appendLnNotBlank(text: String, spans: ResSpans) {
        if (text.isBlank()) return
        if (builder.isNotEmpty()) builder.append("\n")
        append(text, spans)
    }

    /** Appends the text after a space when there is text before. */
    fun appendSpace(text: String, spans: ResSpans) {
        appendAfterSpace(text, spans)
    }

    fun appendSpace(text: String) {
        appendAfterSpace(text, emptyList())
    }

    fun toSpannableString(): SpannableString = SpannableString(builder)

    private fun appendAfterSpace(text: String, spans: Iterable<Any>) {
        if (builder.isNotEmpty()) builder.append(" ")
        append(text, spans)
    }

    private fun append(text: String, spans: Iterable<Any>) {
        val start = builder.length
        builder.append(text)
        for (span in spans) {
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
