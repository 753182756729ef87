/*
 * Lists the calls a presenter makes on this screen in addition to BaseView: two text setters, a QR
 * bitmap, a share dialog with its link and image, finish, and starting the main activity.
 */
package ru.taltenia.obs.ui.main.home.card.redeem

import android.graphics.Bitmap
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.ui.BaseView

interface CertificateRedeemView : BaseView {
    fun setTime(text: String)

    fun setCertDateExpiration(text: String)

    fun finish()

    fun startMainActivity()

    fun setQrCodeImage(bitmap: Bitmap)

    fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        link: String, shareQRImage: Bitmap
    )
}
