// Stand-in for the photo editor's SaveSettings and SaveFileResult (ja.burhanrashid52.photoeditor), not the real
// library.
package ja.burhanrashid52.photoeditor

/**
 * Builder flags both start true; build() copies them into read-only settings.
 */
class SaveSettings private constructor(val isClearViewsEnabled: Boolean, val isTransparencyEnabled: Boolean) {
    class Builder {
        private var clearViews = true
        private var transparency = true

        fun setClearViewsEnabled(enabled: Boolean) = apply { clearViews = enabled }

        fun setTransparencyEnabled(enabled: Boolean) = apply { transparency = enabled }

        fun build() = SaveSettings(clearViews, transparency)
    }
}

sealed class SaveFileResult {
    object Success : SaveFileResult()
    class Failure(val exception: Exception) : SaveFileResult()
}
