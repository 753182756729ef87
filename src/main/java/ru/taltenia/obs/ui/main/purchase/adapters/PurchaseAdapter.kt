/*
 * getType reads each row's layoutId, and getLayoutId inflates that same id. onBind fills a title
 * row as a plain TextView, or a certificate row with icon, author, title and price range. Any
 * model that is not a MainViewModel fails the cast in getType.
 */
package ru.taltenia.obs.ui.main.purchase.adapters

import android.widget.TextView
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_purchase_certificate.view.*
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core_ui.adapter.FastAdapter
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.obs.ui.main.purchase.MainViewModel

/**
 * Rows are MainViewModel items; the view type of a row is its layout id, which the callers'
 * header decoration compares with the title layout.
 */
class PurchaseAdapter(private val listener: OnActionListener) : FastAdapter<Any?>() {

    interface OnActionListener {
        fun onSelectedCertificate(certificate: Certificate)
    }

    override fun getType(model: Any?) = (model as MainViewModel).layoutId

    override fun getLayoutId(viewType: Int) = viewType

    override fun onBind(holder: ViewHolder, model: Any?, viewType: Int) {
        // Title rows rely on the layout's root being a TextView itself.
        when (model) {
            is MainViewModel.Data -> (holder.itemView as TextView).setText(model.titleRes)
            is MainViewModel.CertData -> bindCertificate(holder, model.data)
        }
    }

    /**
     * The price range shows only when the certificate has one.
     */
    private fun bindCertificate(holder: ViewHolder, certificate: Certificate) = holder.itemView.apply {
        // Glide ties the load to the icon view, so the earlier load of a recycled row is replaced.
        Glide.with(icon).load(certificate.iconUrl).into(icon)
        title.text = certificate.authorName
        name.text = certificate.title
        amountContainer.setVisible(certificate.maximalPrice > 0)
        val currency = certificate.priceCurrency.character
        minimalAmount.text = certificate.minimalPrice.addSpaces()
        minimalAmountCurrency.text = currency
        maximalAmount.text = certificate.maximalPrice.addSpaces()
        maximalAmountCurrency.text = currency
        // The listener is set again on every bind, so a recycled row reports its current
        // certificate.
        setOnClickListener { listener.onSelectedCertificate(certificate) }
    }
}
