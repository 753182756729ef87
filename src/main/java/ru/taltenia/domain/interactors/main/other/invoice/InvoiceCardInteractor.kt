/*
 * Declares the contract for producing a shareable QR code image for an invoice.
 */
package ru.taltenia.domain.interactors.main.other.invoice

import android.graphics.Bitmap
import io.reactivex.Single

interface InvoiceCardInteractor {

    fun getShareQrBitmap(invoiceId: String): Single<Bitmap>
}
