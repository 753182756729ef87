/*
 * Converts dp to pixels by screen density and groups an Int's digits in threes with spaces.
 */
package ru.taltenia.core.extensions

import android.content.Context

fun Int.dpToPx(context: Context) = this * context.resources.displayMetrics.density

fun Int.dpToPxInt(context: Context) = (this * context.resources.displayMetrics.density).toInt()

fun Int.addSpaces(): String {
    val s = this.toString()
    var rem: Int
    val reversed: String = s.reversed()
    // Walks the digits from the right and prepends each one, so 1234567 gives 1 234 567 and the
    // result never starts with a space.
    return reversed.foldIndexed(StringBuilder().also { rem = 0 }) { index, sb, c ->
        sb.insert(0, c)
        rem++
        if (rem >= 3 && index != reversed.lastIndex) {
            sb.insert(0, " ")
            rem = 0
        }
        sb
    }.toString()
}
