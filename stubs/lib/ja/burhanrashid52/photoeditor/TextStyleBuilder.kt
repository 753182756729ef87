// Stand-in for the photo editor's TextStyleBuilder (ja.burhanrashid52.photoeditor), not the real library.
package ja.burhanrashid52.photoeditor

import android.graphics.Typeface
import android.widget.TextView

/**
 * Records font, color and size; applyTo sets only those given.
 */
class TextStyleBuilder {
    private var typeface: Typeface? = null
    private var color: Int? = null
    private var size: Float? = null

    fun withTextFont(textTypeface: Typeface) { typeface = textTypeface }

    fun withTextColor(color: Int) { this.color = color }

    fun withTextSize(size: Float) { this.size = size }

    internal fun applyTo(view: TextView) {
        typeface?.let { view.typeface = it }
        color?.let { view.setTextColor(it) }
        size?.let { view.textSize = it }
    }
}
