/*
 * Builds a QR code bitmap for sharing an invoice, deferring the work until subscription.
 */
package ru.taltenia.domain.interactors.main.other.invoice.impl

import android.graphics.Bitmap
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.core.utils.CodeGenerator
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.other.invoice.InvoiceCardInteractor

class InvoiceCardInteractorImpl @Inject constructor(
    private val gson: Gson
) : InvoiceCardInteractor {

    override fun getShareQrBitmap(invoiceId: String): Single<Bitmap> {
        // fromCallable runs the generation again on each subscription, on the subscribing thread
        // unless subscribeOn is applied, and delivers any thrown exception as onError.
        return Single.fromCallable {
            val data = QrData(invoiceId, QrData.Type.INVOICE)

            // The encoded content is the invoice id string itself.
            CodeGenerator.generateQrCode(invoiceId) //TODO update format
        }
    }
}
