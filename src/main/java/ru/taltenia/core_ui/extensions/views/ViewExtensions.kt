/*
 * Visibility helpers for views, plus an elevation setter that takes dp.
 */
package ru.taltenia.core_ui.extensions.views

import android.os.Build
import android.view.View

import ru.taltenia.core.extensions.dpToPx

infix fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * A false predicate leaves visibility as it is, so it never makes the view visible again.
 */
fun View.makeInvisible(isInvisible: () -> Boolean) {
    if (isInvisible.invoke()) {
        makeInvisible()
    }
}

fun View.setElevationAsDp(dp: Int) {
    // Below API 21 elevation is not set at all.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        elevation = dp.dpToPx(context)
    }
}

/**
 * The extension makeGone compiles to the same static makeGone(View) signature in this file class,
 * so a distinct JVM name avoids the clash.
 */
@JvmName("makeGoneOf")
fun makeGone(view: View) = view.makeGone()
