/*
 * Declares the calls a presenter can make on the certificate-creation screen: image display,
 * upload button title, per-field error messages, dialogs and disabling input.
 */
package ru.taltenia.obs.ui.main.other.certificate

import android.graphics.Bitmap
import android.net.Uri

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.taltenia.obs.ui.BaseView

interface CertificateCreateView : BaseView {
    fun setImageVisible(visible: Boolean)
    fun changeUploadButtonTitle(stringId: Int)
    fun setImageName(bitmap: Bitmap?)
    fun setImageData(uri: Uri?)
    fun setEditNameLayoutError(stringId: Int)
    fun setEditTitleLayoutError(stringId: Int)
    fun setEditDescriptionLayoutError(stringId: Int)
    fun setEditNominalLayoutError(stringId: Int)
    fun onSupportButton()
    fun showPermissionsDialog()
    fun disableUi()
    fun showNoSignsDialog()

    /**
     * Tagged SkipStrategy, so this call reaches only views attached at that moment and is never
     * replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun startMainActivity()
}
