/*
 * View contract: BaseView's messages plus delivery of decoded text.
 */
package ru.taltenia.obs.ui.main.general.scanner.gallery

import ru.taltenia.obs.ui.BaseView

interface ScannerFromGalleryView : BaseView {
    fun setResult(result: String)
}
