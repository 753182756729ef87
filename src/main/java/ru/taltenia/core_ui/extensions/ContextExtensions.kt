/*
 * Resolves colour resources through ContextCompat for a Context or an attached Fragment, and
 * checks connectivity with ConnectivityManager. When there is no active network at all, the check
 * returns false.
 */
package ru.taltenia.core_ui.extensions

import android.content.Context
import android.net.ConnectivityManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * ContextCompat also covers API levels below the one that added Context.getColor.
 */
@ColorInt
fun Context.getCompatColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

/**
 * requireContext throws if the fragment is not attached.
 */
@ColorInt
fun Fragment.getCompatColor(@ColorRes id: Int) = requireContext().getCompatColor(id)

/**
 * True while the active network is connected.
 */
@Suppress("DEPRECATION")
fun Context.isOnline() =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
