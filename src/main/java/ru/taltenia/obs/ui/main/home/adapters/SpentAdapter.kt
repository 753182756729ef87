/*
 * Lists spending transactions. Each model is cast to Transaction and bound into the item_spent
 * layout: the certificate icon, the formatted creation date, the author name, the quantity and,
 * when the certificate has a nominal, its unit value and total. A click calls the onClickView hook
 * with the row's current index and then passes the Transaction to the listener.
 */
package ru.taltenia.obs.ui.main.home.adapters

import android.view.View
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_spent.view.*
import ru.taltenia.core.converters.DateConverter
import ru.taltenia.core.enums.DateMask
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core_ui.adapter.FastAdapter
import ru.taltenia.core_ui.extensions.views.makeInvisible
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.obs.R

class SpentAdapter(private val listener: OnActionListener) : FastAdapter<Any>() {

    interface OnActionListener {
        fun onSpentSelected(transaction: Transaction)
    }

    override fun onBind(holder: ViewHolder, model: Any, viewType: Int) {
        bindItem(holder, model as Transaction)
    }

    private fun bindItem(holder: ViewHolder, model: Transaction) = holder.itemView.apply {
        model.certificate.also { certificate ->
            Glide.with(icon)
                .load(certificate.iconUrl)
                .into(icon)

            dateLabel.text = DateConverter.mask(model.createDate, DateMask.DD_MM_YYYY_HH_MM_SS)

            // Unlike BalanceAdapter, the author name goes into the name view here.
            name.text = certificate.authorName
            // A zero nominal hides both prices and their currency labels. Otherwise they are shown
            // again, since a recycled row may still be hidden from an earlier zero-nominal bind.
            if (certificate.nominal == 0) {
                nominal.makeInvisible()
                nominalCurrency.makeInvisible()
                amount.makeInvisible()
                amountCurrency.makeInvisible()
            } else {
                nominal.makeVisible()
                nominalCurrency.makeVisible()
                amount.makeVisible()
                amountCurrency.makeVisible()
                val currency = certificate.currency.character
                nominal.text = certificate.nominal.addSpaces()
                nominalCurrency.text = currency
                // The total is the certificate nominal times the transaction quantity: nominal 250
                // and quantity 4 give 1000, which addSpaces then formats.
                amount.text = (certificate.nominal * model.quantity).addSpaces()
                amountCurrency.text = currency
            }
            count.text = model.quantity.addSpaces()

            setOnClickListener {
                // The position comes from list.indexOf when clicked, so it is the first list
                // element equal to this Transaction.
                onClickView(this, list.indexOf(model))
                listener.onSpentSelected(model)
            }
        }
    }

    open fun onClickView(view: View, position: Int) {}

    override fun getLayoutId(viewType: Int) = R.layout.item_spent
}
