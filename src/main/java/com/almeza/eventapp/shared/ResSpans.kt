package com.almeza.eventapp.shared

import android.content.Context
import android.graphics.Typeface
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan

/**
 * The spans for one piece of text, built from resources. A span object can only cover one range,
 * so each appended text needs its own ResSpans.
 */
class ResSpans(private val context: Context) : Iterable<Any> {

    private val spans = mutableListOf<Any>()

    override fun iterator(): Iterator<Any> = spans.iterator()

    fun color(@ColorRes colorRes: Int) {
        spans.add(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)))
    }

    fun size(@DimenRes dimenRes: Int) {
        spans.add(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(dimenRes)))
    }

    /** The font file assets/fonts/<name>.ttf. */
    fun typeface(name: String) {
        spans.add(FontSpan(Typeface.createFromAsset(context.assets, "fonts/$name.ttf")))
    }

    /** A style of Typeface, such as Typeface.BOLD. */
    fun typeface(style: Int) {
        spans.add(StyleSpan(style))
    }

    // TypefaceSpan(Typeface) needs API 28.
    private class FontSpan(private val font: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = font
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = font
        }
    }
}
