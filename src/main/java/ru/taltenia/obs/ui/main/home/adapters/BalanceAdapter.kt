/*
 * Lists certificate balances in a RecyclerView that mixes row kinds, and the class of each model
 * picks the row. getType maps Double, Balance, String and anything else to a view type,
 * getLayoutId maps that type to a layout, and onBind sends it to the matching binder. Owned and
 * received balances have separate binders, while the two header rows only set fixed text and a
 * click callback. Each binder takes its positions from the inherited list through indexOf, so the
 * list's order also decides which row gets the last-row margin.
 */
package ru.taltenia.obs.ui.main.home.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_balance.view.*
import kotlinx.android.synthetic.main.item_balance_spent.view.descriptionText
import kotlinx.android.synthetic.main.item_balance_title.view.certificateTitle
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core_ui.adapter.FastAdapter
import ru.taltenia.core_ui.extensions.views.makeInvisible
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.obs.R

open class BalanceAdapter(private val listener: OnActionListener) : FastAdapter<Any>() {

    interface OnActionListener {
        fun onTemplateSelected(balance: Balance)
        fun onBalanceSelected(balance: Balance)
        fun onSpentHeaderSelected()
        fun onRedeemingHeaderSelected()
    }

    override fun onBind(holder: ViewHolder, model: Any, viewType: Int) {
        when (viewType) {
            ITEM -> {
                model as Balance
                // getType gives ITEM only to owner balances, so this check passes for rows typed
                // there; owner rows show no amounts.
                if (model.isOwner) bindOwnerItem(holder, model)
            }
            // Any model that is not a Double, Balance or String lands here and must be an Int
            // string resource id, or the cast throws ClassCastException.
            TITLE -> bindTitle(holder, model as Int)
            ITEM_RECEIVED -> bindItem(holder, model as Balance)
            HEADER_REDEEMING -> setRedeemingHeader(holder)
            else -> setHeader(holder)
        }
    }

    private fun setRedeemingHeader(holder: ViewHolder) = holder.itemView.apply {
        titleText.setText(R.string.home_header_redeeming_title)
        descriptionText.setText(R.string.home_header_redeeming_description)

        setOnClickListener {
            listener.onRedeemingHeaderSelected()
        }
    }

    /**
     * Used for Double models and, through onBind's else branch, for any unmatched view type; the
     * Double's value is never shown.
     */
    private fun setHeader(holder: ViewHolder) = holder.itemView.apply {
        titleText.setText(R.string.home_header_title)
        descriptionText.setText(R.string.home_header_description)

        setOnClickListener {
            listener.onSpentHeaderSelected()
        }
    }

    private fun bindItem(holder: ViewHolder, model: Balance) = holder.itemView.apply {
        updateBottomMargin(holder, list.indexOf(model))

        model.certificate.also { certificate ->
            Glide.with(icon)
                .load(certificate.iconUrl)
                .into(icon)
            titleText.text = certificate.authorName
            name.text = certificate.title

            // A zero nominal hides the unit price, the total and both currency labels. The else
            // branch shows them again because a recycled row may still be hidden from an earlier
            // bind.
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
                // For example, nominal 500 and quantity 3 give 1500, which addSpaces then formats.
                amount.text = (certificate.nominal * model.quantity).addSpaces()
                amountCurrency.text = currency
            }
            count.text = model.quantity.addSpaces()
            agent.setVisible(model.isAgent)

            setOnClickListener {
                // The index is looked up at click time, not at bind time, and it is the first list
                // element equal to model.
                onClickView(this, list.indexOf(model))
                listener.onBalanceSelected(model)
            }
        }
    }


    private fun bindOwnerItem(holder: ViewHolder, model: Balance) = holder.itemView.apply {
        updateBottomMargin(holder, list.indexOf(model))

        model.certificate.also { certificate ->
            Glide.with(icon)
                .load(certificate.iconUrl)
                .into(icon)
            titleText.text = certificate.authorName
            name.text = certificate.title

            setOnClickListener {
                onClickView(this, list.indexOf(model))
                listener.onTemplateSelected(model)
            }
        }
    }

    private fun bindTitle(holder: ViewHolder, titleId: Int) = holder.itemView.apply {
        certificateTitle.setText(titleId)
    }

    /**
     * Runs on every bind because rows are recycled: the last list position gets
     * certificate_last_card_margin_bottom and all others certificate_card_margin_bottom.
     * cardView's params must be RecyclerView.LayoutParams or the cast throws.
     */
    private fun updateBottomMargin(holder: ViewHolder, position: Int) = holder.itemView.apply {
        (cardView.layoutParams as RecyclerView.LayoutParams).apply {
            if (position == list.size - 1)
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.certificate_last_card_margin_bottom)
            else
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.certificate_card_margin_bottom)
        }
        // Changing the layout params in place does not lay the view out again, so the new margin
        // needs this request.
        cardView.requestLayout()
    }

    override fun getType(model: Any) =
        when (model) {
            is Double -> HEADER
            is Balance -> if (model.isOwner) ITEM else ITEM_RECEIVED
            is String -> HEADER_REDEEMING
            else -> TITLE
        }

    override fun getLayoutId(viewType: Int) =
        when (viewType) {
            ITEM_RECEIVED -> R.layout.item_balance_recieved
            TITLE -> R.layout.item_balance_title
            HEADER -> R.layout.item_balance_spent
            HEADER_REDEEMING -> R.layout.item_balance_for_redeeming
            else -> R.layout.item_balance
        }

    /**
     * No-op hook for subclasses; it runs before the listener callback, with the clicked row's
     * index.
     */
    open fun onClickView(view: View, position: Int) {}

    companion object {
        private const val ITEM = 1
        private const val TITLE = 2
        private const val HEADER = 3
        private const val ITEM_RECEIVED = 4
        private const val HEADER_REDEEMING = 5
    }
}
