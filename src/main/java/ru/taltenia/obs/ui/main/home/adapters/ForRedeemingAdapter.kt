/*
 * Shows balances waiting to be redeemed as plain rows. Every model is cast to Balance and bound
 * into the item_balance layout, with only the icon, author name and title left visible. A click
 * first calls the onClickView hook with the row's current index, then passes the Balance to the
 * listener.
 */
package ru.taltenia.obs.ui.main.home.adapters

import android.view.View
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_balance.view.*
import ru.taltenia.core_ui.adapter.FastAdapter
import ru.taltenia.core_ui.extensions.views.makeInvisible
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.obs.R

class ForRedeemingAdapter(private val listener: OnActionListener) : FastAdapter<Any>() {

    interface OnActionListener {
        fun onSpentSelected(transaction: Balance)
    }

    override fun onBind(holder: ViewHolder, model: Any, viewType: Int) {
        bindItem(holder, model as Balance)
    }

    private fun bindItem(holder: ViewHolder, model: Balance) = holder.itemView.apply {
        model.certificate.also { certificate ->
            Glide.with(icon)
                .load(certificate.iconUrl)
                .into(icon)
            titleText.text = certificate.authorName
            name.text = certificate.title

            // These six views are hidden on every bind whatever the data, so unlike BalanceAdapter
            // there is no zero-nominal check and nothing to show again.
            nominal.makeInvisible()
            nominalCurrency.makeInvisible()
            amount.makeInvisible()
            amountCurrency.makeInvisible()
            count.makeInvisible()
            agent.makeInvisible()

            setOnClickListener {
                onClickView(this, list.indexOf(model))
                listener.onSpentSelected(model)
            }
        }
    }

    open fun onClickView(view: View, position: Int) {}

    override fun getLayoutId(viewType: Int) = R.layout.item_balance
}
