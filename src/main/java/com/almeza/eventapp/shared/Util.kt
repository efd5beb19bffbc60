/*
 * Extensions for fragment transactions and hiding the soft keyboard; every hideKeyboard variant
 * ends in the one InputMethodManager call.
 */
package com.almeza.eventapp.shared

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Runs the caller's changes on a new transaction, then puts it on the back stack unnamed and
 * commits, so Back undoes them all together.
 */
fun AppCompatActivity.transact(action: FragmentTransaction.() -> Unit) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    fragmentTransaction.action()
    fragmentTransaction.addToBackStack(null).commit()
}

/** The fragment's view; support-fragment 28 has no requireView of its own. */
fun Fragment.requireView(): View = view ?: throw IllegalStateException("Fragment " + this + " did not return a View.")

fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // With nothing focused, a new unattached View stands in, and its window token is passed on as
    // is.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
