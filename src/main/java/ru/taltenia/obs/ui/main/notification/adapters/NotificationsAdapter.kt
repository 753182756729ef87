/*
 * Binds Message items into notification rows, pairing each message with the Balance whose
 * certificateId matches it to choose the row icon. Balances are held apart from the item list:
 * setBalanceList replaces them and resubmits the current items so the rows can be bound again.
 * Hyperlink messages get a colored link line and a row click that passes linkId to the
 * OnActionListener.
 */
package ru.taltenia.obs.ui.main.notification.adapters

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_notification.view.*
import ru.taltenia.core.converters.DateConverter
import ru.taltenia.core.enums.DateMask
import ru.taltenia.core.extensions.applyRoundedCorner
import ru.taltenia.core_ui.adapter.FastListAdapter
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Message
import ru.taltenia.domain.extensions.isOrderId
import ru.taltenia.obs.R

class NotificationsAdapter(private val listener: OnActionListener) : FastListAdapter<Message>() {
    /**
     * Starts empty, so until setBalanceList is called no message finds a balance and only system
     * messages get an icon.
     */
    private var balanceList: List<Balance> = mutableListOf()

    interface OnActionListener {
        fun onLinkClicked(urlAddress: String)
    }

    override fun onBind(holder: ViewHolder, model: Message, viewType: Int) {
        with(holder.itemView) {
            getBalanceById(balanceList, model.certificateId)?.let {
                Glide.with(icon)
                    .load(it.certificate.iconUrl)
                    .applyRoundedCorner(context, 5)
                    .into(icon)
            } ?: run {
                // With no matching balance, only system messages get the launcher icon; no image
                // is loaded here for other messages.
                if (model.isSystemMessage) {
                    Glide.with(icon)
                        .load(R.mipmap.ic_launcher)
                        .applyRoundedCorner(context, 5)
                        .into(icon)
                }
            }

            if (model.linkType == Message.LinkType.HYPERLINK) {
                val goToLinkText = context.getCompatColor(R.color.colorBlue_100)
                val spannable = SpannableStringBuilder().append(model.text).append("\n")
                // Kotlin evaluates arguments left to right, so the start is the length after the
                // text and newline and the end is the length after linkId is appended. With text
                // "Hi", the blue span starts at index 3 and runs to the end.
                spannable.setSpan(ForegroundColorSpan(goToLinkText), spannable.length, spannable.append(model.linkId).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                message.text = spannable
                setOnClickListener { listener.onLinkClicked(model.linkId) }
            } else {
                message.text = model.text
                // Row views are reused, so a listener left over from a hyperlink row would
                // otherwise still fire on this row.
                setOnClickListener(null)
            }

            date.text = DateConverter.mask(model.createDate, DateMask.DD_MMMM_YYYY_HH_MM)
            moreInfo.setVisible(model.linkType.isOrderId())
        }
    }

    fun setBalanceList(balanceList: List<Balance>) {
        this.balanceList = balanceList
        // submitList gets a copy of the current items, a new list object instead of the one it
        // already holds.
        submitList(list.toMutableList())
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_notification

    /**
     * Scans in order and returns the first balance with the given certificateId, or null when none
     * matches or the list is empty.
     */
    private fun getBalanceById(balanceList: List<Balance>, certificateId: String): Balance? {
        for (balance in balanceList) {
            if (balance.certificateId == certificateId) {
                return balance
            }
        }
        return null
    }
}
