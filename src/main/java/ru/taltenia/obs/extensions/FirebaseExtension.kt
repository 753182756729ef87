/*
 * Builds the builder's current dynamic link once, appends one extra parameter to its URI, sets
 * that as the long link, and returns the same builder.
 */
package ru.taltenia.obs.extensions

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink

fun DynamicLink.Builder.otherPlatformParameters(): DynamicLink.Builder {
    val uriString = buildDynamicLink().uri.toString()
    setLongLink(Uri.parse(uriString + "&ofl=https://shop.example/ru/transfer_info"))
    return this
}

/**
 * Java callers see this as otherPlatformParametersOf, which avoids a clash with the extension's
 * identical static signature.
 */
@JvmName("otherPlatformParametersOf")
fun otherPlatformParameters(builder: DynamicLink.Builder) = builder.otherPlatformParameters()
