/*
 * Binds each Invoice to one item_invoice row in a FastListAdapter. onBind loads the certificate
 * icon with Glide, sets status and amounts through two helpers, fills name, number, creation date
 * and quantity, and routes a row tap to the listener given at construction. Because rows are
 * reused, the helpers set every view they touch in each branch.
 */
package ru.taltenia.obs.ui.main.other.invoice.list.adapter

import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_invoice.view.*
import ru.taltenia.core.converters.DateConverter
import ru.taltenia.core.enums.DateMask
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core.extensions.applyRoundedCorner
import ru.taltenia.core_ui.adapter.FastListAdapter
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.obs.R

class InvoicesAdapter(private val listener: OnItemSelectedListener) : FastListAdapter<Invoice>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_invoice

    override fun onBind(holder: ViewHolder, model: Invoice, viewType: Int) {
        val itemView = holder.itemView
        val certificate = model.certificate

        // Glide.with(view) ties the request to that view, and into() replaces any pending load for
        // a reused icon, so a previous row's image does not land here.
        Glide.with(itemView.icon)
            .load(certificate.iconUrl)
            .applyRoundedCorner(
                itemView.context,
                5
            )
            .into(itemView.icon)

        updateStatus(holder, model)
        updateAmount(holder, model)

        itemView.name.text = certificate.authorName
        itemView.info.text = itemView.context.getString(R.string.invoices_list_number_format, model.id)
        itemView.date.text = DateConverter.mask(model.createDate, DateMask.DD_MM_YYYY_HH_MM_SS)

        itemView.dealCount.text = model.quantity.addSpaces()

        // A new click listener replaces the previous invoice's on each bind; it passes the bound
        // model, which is non-null here despite the nullable parameter.
        itemView.setOnClickListener { listener.onSelect(model) }
    }

    private fun updateAmount(holder: ViewHolder, invoice: Invoice) {
        holder.itemView.run {
            val certificate = invoice.certificate
            // A zero nominal hides the amount, the deal total and their currencies and returns
            // early; the other branch shows all four again, since rows are recycled.
            if (certificate.nominal == 0) {
                amount.makeGone()
                amountCurrency.makeGone()
                dealAmount.makeGone()
                dealAmountCurrency.makeGone()
                return
            }

            val currency = certificate.currency.character
            amount.makeVisible()
            amountCurrency.makeVisible()
            dealAmount.makeVisible()
            dealAmountCurrency.makeVisible()

            amount.text = certificate.nominal.addSpaces()
            amountCurrency.text = currency
            dealAmountCurrency.text = currency
            // The deal total is nominal times quantity; for example, nominal 500 and quantity 3
            // give 1500, passed through addSpaces like the other numbers.
            dealAmount.text = (certificate.nominal * invoice.quantity).addSpaces()
        }
    }


    /**
     * Always hides smallIcon and sets text, background and text color in both branches, so a
     * recycled row keeps nothing from its previous invoice's status.
     */
    private fun updateStatus(holder: ViewHolder, invoice: Invoice) = holder.itemView.run {
        status.setText(if (invoice.isPaid) R.string.invoices_payment_is_paid else R.string.invoices_payment_is_not_paid)
        smallIcon.makeGone()

        if (invoice.isPaid) {
            status.setText(R.string.invoices_payment_is_paid)
            status.setBackgroundColor(context.getCompatColor(R.color.colorGreen))
            status.setTextColor(context.getCompatColor(R.color.colorWhite))
        } else {
            status.setText(R.string.invoices_payment_is_not_paid)
            status.setBackgroundResource(R.drawable.bg_rectangle_stroke_gray)
            status.setTextColor(context.getCompatColor(R.color.colorGray_400))
        }
    }

    interface OnItemSelectedListener {
        fun onSelect(invoice: Invoice?)
    }
}
