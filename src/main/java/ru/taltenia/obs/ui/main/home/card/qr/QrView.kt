/*
 * Adds delivery of the finished QR bitmap to the BaseView screen contract.
 */
package ru.taltenia.obs.ui.main.home.card.qr

import android.graphics.Bitmap
import ru.taltenia.obs.ui.BaseView

interface QrView : BaseView {
    fun setQrCode(bitmap: Bitmap)
}
