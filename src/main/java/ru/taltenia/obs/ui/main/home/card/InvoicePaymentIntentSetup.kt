/*
 * Acts as an Intent-filling function that adds the invoice id and a from_home_fragment flag fixed
 * to false.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Intent

internal class InvoicePaymentIntentSetup(private val invoiceId: String) :
    (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("invoice_id", invoiceId)
        intent.putExtra("from_home_fragment", false)
    }
}
