/*
 * Binds RightTransaction items to rows of item_transaction_right for a FastListAdapter and reports
 * row taps to an OnActionListener. onBind first fills the row in one of two ways, depending on
 * whether the transaction carries a certificateId: either with the certificate's icon, author name
 * and amount, or with those views hidden. It then runs updateRightType to label the count view,
 * followed by updateTransactionType. That second step sets the type label, colours the type and
 * count text, and may hide or rewrite agentName. Because it runs last, its visibility and text for
 * agentName override whatever either branch set.
 */
package ru.taltenia.obs.ui.main.history.rights.adapters

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import ru.taltenia.core.converters.DateConverter
import ru.taltenia.core.enums.DateMask
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core.extensions.applyRoundedCorner
import ru.taltenia.core_ui.adapter.FastListAdapter
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.obs.R
import ru.taltenia.obs.extensions.isSend

/**
 * The listener is held for the adapter's lifetime and is invoked from each bound row's click
 * handler.
 */
class RightsAdapter(
    private val listener: OnActionListener
) : FastListAdapter<RightTransaction>() {

    interface OnActionListener {
        fun onItemClicked(transaction: RightTransaction)
    }

    /**
     * Both branches set visibility explicitly for icon, amount, amountCurrency, agentName and
     * title, because holders are reused and would otherwise keep the previous row's state.
     */
    override fun onBind(holder: ViewHolder, model: RightTransaction, viewType: Int) = with(holder) {
        if (model.certificateId != "") {
            val certificate = model.certificate

            itemView.findViewById<AppCompatImageView>(R.id.icon).makeVisible()
            // Glide loads certificate.iconUrl into the reused icon view, with applyRoundedCorner
            // given the context and 5.
            Glide.with(itemView.findViewById<AppCompatImageView>(R.id.icon))
                .load(certificate.iconUrl)
                .applyRoundedCorner(itemView.context, 5)
                .into(itemView.findViewById<ImageView>(R.id.icon))

            itemView.findViewById<AppCompatTextView>(R.id.title).makeVisible()
            itemView.findViewById<AppCompatTextView>(R.id.title).text =
                certificate.authorName
            itemView.findViewById<AppCompatTextView>(R.id.date).text =
                DateConverter.mask(model.createDate, DateMask.DD_MM_YYYY_HH_MM_SS)

            // A zero nominal hides the amount and currency, yet both texts are still assigned
            // below; any other nominal, such as 1500, shows them with the value formatted by
            // addSpaces.
            if (certificate.nominal == 0) {
                itemView.findViewById<AppCompatTextView>(R.id.amount).makeGone()
                itemView.findViewById<AppCompatTextView>(R.id.amountCurrency).makeGone()
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.amount).makeVisible()
                itemView.findViewById<AppCompatTextView>(R.id.amountCurrency).makeVisible()
            }
            itemView.findViewById<AppCompatTextView>(R.id.amount).text =
                certificate.nominal.addSpaces()
            itemView.findViewById<AppCompatTextView>(R.id.amountCurrency).text =
                certificate.currency.character
            itemView.findViewById<AppCompatTextView>(R.id.agentName).makeVisible()
            itemView.findViewById<AppCompatTextView>(R.id.agentName).text =
                itemView.context.getString(R.string.to_agent, model.agentName)
            // Each bind replaces the click listener, so a reused holder reports the transaction it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener {
                listener.onItemClicked(model)
            }
        } else {
            // Rows without a certificate show neither icon nor amount; the agent line still uses
            // the to_agent string, though updateTransactionType may hide or rewrite it.
            itemView.findViewById<AppCompatImageView>(R.id.icon).makeGone()
            itemView.findViewById<AppCompatTextView>(R.id.amount).makeGone()
            itemView.findViewById<AppCompatTextView>(R.id.amountCurrency).makeGone()
            itemView.findViewById<AppCompatTextView>(R.id.agentName).makeVisible()
            itemView.findViewById<AppCompatTextView>(R.id.agentName).text =
                itemView.context.getString(R.string.to_agent, model.agentName)
            // This branch hides the title. A holder reused for a certificate row gets the title
            // shown again by the other branch.
            itemView.findViewById<AppCompatTextView>(R.id.title).makeGone()
            itemView.findViewById<AppCompatTextView>(R.id.date).text =
                DateConverter.mask(model.createDate, DateMask.DD_MM_YYYY_HH_MM_SS)

            itemView.setOnClickListener {
                listener.onItemClicked(model)
            }
        }
        updateRightType(holder, model)
        updateTransactionType(holder, model)
    }

    private fun updateRightType(holder: ViewHolder, transaction: RightTransaction) = with(holder) {
        // Only REDEEM and DISTRIBUTE get a label; any other right type clears the count text so a
        // reused row does not keep an old label.
        when (transaction.rightType) {
            RightTransaction.RightType.REDEEM -> {
                itemView.findViewById<AppCompatTextView>(R.id.count).setText(R.string.history_rights_redemption)
            }
            RightTransaction.RightType.DISTRIBUTE -> {
                itemView.findViewById<AppCompatTextView>(R.id.count).setText(R.string.history_rights_distribute)
            }
            else -> {
                itemView.findViewById<AppCompatTextView>(R.id.count).text = ""
            }
        }
    }

    private fun updateTransactionType(holder: ViewHolder, transaction: RightTransaction) = with(holder) {
        // Send transactions keep agentName visible and get their label and colour from
        // updateTransactionTypeSend; all others hide agentName and use
        // updateTransactionTypeAnother. In both cases the returned colour int is applied to
        // transactionType and count.
        if (transaction.type.isSend()) {
            itemView.findViewById<AppCompatTextView>(R.id.agentName).makeVisible()
            updateTransactionTypeSend(holder, transaction).run {
                itemView.findViewById<AppCompatTextView>(R.id.transactionType).setTextColor(this)
                itemView.findViewById<AppCompatTextView>(R.id.count).setTextColor(this)
            }
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.agentName).makeGone()
            updateTransactionTypeAnother(holder, transaction).run {
                itemView.findViewById<AppCompatTextView>(R.id.transactionType).setTextColor(this)
                itemView.findViewById<AppCompatTextView>(R.id.count).setTextColor(this)
            }
        }
    }

    /**
     * This updates transaction type for transaction that receive or withdraw
     *
     * @return transaction text color
     * */
    private fun updateTransactionTypeAnother(holder: ViewHolder, transaction: RightTransaction): Int = with(holder) {
        // isRightGranted chooses the pair: granted gives the receive label with colorGreen,
        // otherwise the withdrawn label with colorRed_100; the resource id is resolved to a colour
        // int before returning.
        val colorId: Int
        if (transaction.isRightGranted) {
            itemView.findViewById<AppCompatTextView>(R.id.transactionType).setText(R.string.history_rights_receive_type)
            colorId = R.color.colorGreen
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.transactionType).setText(R.string.history_rights_withdrawn)
            colorId = R.color.colorRed_100
        }
        itemView.context.getCompatColor(colorId)
    }

    /**
     * This updates transaction type for transaction sent to an agent
     *
     * @return transaction text color
     * */
    private fun updateTransactionTypeSend(holder: ViewHolder, transaction: RightTransaction): Int = with(holder) {
        // Both branches format history_rights_receive_agent_to with agentName, replacing the
        // to_agent text set in onBind; only the transactionType label depends on isRightGranted.
        if (transaction.isRightGranted) {
            itemView.findViewById<AppCompatTextView>(R.id.transactionType).setText(R.string.history_rights_receive_to_agent)
            itemView.findViewById<AppCompatTextView>(R.id.agentName).text = String.format(itemView.context.getString(R.string.history_rights_receive_agent_to), transaction.agentName)
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.transactionType).setText(R.string.history_rights_withdrawn_from_agent)
            itemView.findViewById<AppCompatTextView>(R.id.agentName).text = String.format(itemView.context.getString(R.string.history_rights_receive_agent_to), transaction.agentName)
        }
        // The returned colour is colorRed_100 whichever branch ran.
        itemView.context.getCompatColor(R.color.colorRed_100)
    }

    /**
     * Every view type uses the same row layout, so the viewType passed to onBind does not change
     * which views exist.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_transaction_right
    }
}
