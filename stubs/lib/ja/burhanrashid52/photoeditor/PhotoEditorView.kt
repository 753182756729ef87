// Stand-in for PhotoEditorView of the photo editor ja.burhanrashid52.photoeditor (the fork the app calls), not the
// real library: a layout holding the source image, over which PhotoEditor adds its views.
package ja.burhanrashid52.photoeditor

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * Creates source as an ImageView filling the whole layout.
 */
class PhotoEditorView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    val source = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
}
