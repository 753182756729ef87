/*
 * Acts as an Intent-filling function that packs the certificate, quantity and QR secret into one
 * QrActivity.Data extra under the data key.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Intent

import java.io.Serializable

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.obs.ui.main.home.card.qr.QrActivity

internal class QrIntentSetup(private val certificate: Certificate,
                             private val quantity: Int,
                             private val qrSecret: String) :
        (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Casting to Serializable selects the putExtra overload that stores the whole object, so
        // the receiving side reads it back as Serializable.
        intent.putExtra(
                "data",
                QrActivity.Data(certificate, quantity, qrSecret) as Serializable
        )
    }
}
