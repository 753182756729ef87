// Stand-in for the photo editor's brush shape settings (ja.burhanrashid52.photoeditor.shape), not the real
// library: only the free-hand brush.
package ja.burhanrashid52.photoeditor.shape

import android.graphics.Color

/**
 * Holds color and size, starting black and 25.
 */
class ShapeBuilder {
    var shapeColor = Color.BLACK
        private set
    var shapeSize = 25f
        private set

    fun withShapeColor(color: Int) = apply { shapeColor = color }

    fun withShapeType(type: ShapeType) = this

    fun withShapeSize(size: Float) = apply { shapeSize = size }
}

enum class ShapeType { Brush }
