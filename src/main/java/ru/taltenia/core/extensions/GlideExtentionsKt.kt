/*
 * Adds a rounded-corner transform to a Glide drawable request, converting the radius from dp to
 * whole pixels by screen density.
 */
package ru.taltenia.core.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

fun RequestBuilder<Drawable>.applyRoundedCorner(context: Context, dp: Int): RequestBuilder<Drawable> {
    return apply(RequestOptions().transform(RoundedCorners(dp.dpToPxInt(context))))
}
