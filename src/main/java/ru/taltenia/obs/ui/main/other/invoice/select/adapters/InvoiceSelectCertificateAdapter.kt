/*
 * Binds each Certificate to a list row and reports a tapped row's certificate to the listener
 * given at construction. The row shows the author and title, loads the icon when a URL is set, and
 * shows the nominal with its currency only when it is non-zero.
 */
package ru.taltenia.obs.ui.main.other.invoice.select.adapters

import kotlinx.android.synthetic.main.item_certificate_for_invoice.view.*
import com.bumptech.glide.Glide
import ru.taltenia.core.extensions.applyRoundedCorner
import ru.taltenia.core_ui.adapter.FastAdapter
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.obs.R

class InvoiceSelectCertificateAdapter(
    private val listener: OnActionListener
) : FastAdapter<Certificate>() {

    interface OnActionListener {
        fun onSelectedCertificate(certificate: Certificate)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_certificate_for_invoice

    override fun onBind(holder: ViewHolder, model: Certificate, viewType: Int) = with(holder.itemView) {
        // Glide runs only for a non-empty URL, and the image is given rounded corners by passing 5
        // with the context.
        if (model.iconUrl.isNotEmpty()) {
            Glide.with(icon)
                .load(model.iconUrl)
                .applyRoundedCorner(context, 5)
                .into(icon)
        }

        title.text = model.authorName
        name.text = model.title

        // Both branches set visibility explicitly; a nominal of 500 shows "500" beside the
        // currency character, while 0 hides both views.
        if (model.nominal == 0) {
            amount.makeGone()
            amountCurrency.makeGone()
        } else {
            amount.makeVisible()
            amountCurrency.makeVisible()

            amount.text = model.nominal.toString()
            amountCurrency.text = model.currency.character
        }

        // The lambda captures this row's model, so the listener receives exactly the certificate
        // bound here.
        setOnClickListener {
            listener.onSelectedCertificate(model)
        }
    }
}
