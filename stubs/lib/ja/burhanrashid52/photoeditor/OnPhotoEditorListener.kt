// Stand-in for the photo editor's listener and view types (ja.burhanrashid52.photoeditor, the fork the app
// calls: 4-argument onEditTextChangeListener), not the real library.
package ja.burhanrashid52.photoeditor

import android.view.MotionEvent
import android.view.View

interface OnPhotoEditorListener {
    fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int, fontName: String)
    fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int)
    fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int)
    fun onStartViewChangeListener(viewType: ViewType)
    fun onStopViewChangeListener(viewType: ViewType)
    fun onTouchSourceImage(event: MotionEvent)
}

enum class ViewType { BRUSH_DRAWING, TEXT, IMAGE }
