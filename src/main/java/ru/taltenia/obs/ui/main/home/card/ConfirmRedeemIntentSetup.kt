/*
 * Acts as a function that fills an Intent with the barcode data as a Serializable extra, the
 * secret string, and a from_issuer flag that is always true.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Intent

import java.io.Serializable

import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse

internal class ConfirmRedeemIntentSetup(private val data: BarcodeInfoResponse.Data,
                                        private val secret: String) :
        (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("data", data as Serializable)
        intent.putExtra("secret", secret)
        intent.putExtra("from_issuer", true)
    }
}
