/*
 * Binds each Transaction to an item_transaction row by loading the certificate icon and writing
 * the author, formatted date, type label and quantity. A click on the row passes the transaction
 * to the listener. onBind hands underlining and the amount block to updateLinkPaint and
 * updateAmount, and picks the text colour through getColorId. Underline and amount visibility are
 * set in one branch and reset in the other, so a reused row keeps nothing from its previous
 * transaction.
 */
package ru.taltenia.obs.ui.main.history.transactions.adapters

import android.graphics.Paint
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_transaction.view.*
import ru.taltenia.core.converters.DateConverter
import ru.taltenia.core.enums.DateMask
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core.extensions.applyRoundedCorner
import ru.taltenia.core_ui.adapter.FastAdapter
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.enums.TransactionType
import ru.taltenia.obs.R
import ru.taltenia.obs.extensions.getDescriptionStringId

/**
 * Адаптер для списка транзакций/истории транзакций
 *
 * @property listener слушатель событий этого адаптера
 */
class TransactionsAdapter(
    private val listener: OnActionListener
) : FastAdapter<Transaction>() {

    /**
     * Returns the same layout for any viewType, so every row shares one design.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_transaction
    }

    @Suppress("DuplicatedCode")
    override fun onBind(holder: ViewHolder, model: Transaction, viewType: Int) {
        val itemView = holder.itemView

        val type: TransactionType = model.type
        val certificate: Certificate = model.certificate

        // Glide.with receives the ImageView itself, tying the load to that view, and the rounded
        // corner of 5 is applied before loading into it.
        Glide.with(itemView.icon)
            .load(certificate.iconUrl)
            .applyRoundedCorner(itemView.context, 5)
            .into(itemView.icon)

        // подчёркиваю тип транзакции, если есть ссылка
        updateLinkPaint(holder, model)

        // отображаю суммы при необходимости
        updateAmount(holder, model)

        // цвет текста + заголовка
        val colorId: Int = itemView.context.getCompatColor(getColorId(type))

        // заголовок с именем автора
        itemView.title.text = certificate.authorName

        // дата транзакции
        itemView.date.text = DateConverter.mask(model.createDate, DateMask.DD_MM_YYYY_HH_MM_SS)

        // Default label comes from the transaction type; the two blocks below replace it only when
        // onlineSale equals "1".
        itemView.transactionType.text = itemView.context.getString(type.getDescriptionStringId())

        // Example: a SEND with onlineSale "1" shows SELL_ONLINE's description, while any other
        // onlineSale value keeps the SEND text.
        if (model.type == TransactionType.SEND) {
            if (model.onlineSale == "1") {
                itemView.transactionType.text = itemView.context.getString(TransactionType.SELL_ONLINE.getDescriptionStringId())
            } else {
                itemView.transactionType.text = itemView.context.getString(type.getDescriptionStringId())
            }
        }

        // RECEIVE works the same way and becomes BUY_ONLINE's text, but the colour still follows
        // model.type, so the row stays green.
        if (model.type == TransactionType.RECEIVE) {
            if (model.onlineSale == "1") {
                itemView.transactionType.text = itemView.context.getString(TransactionType.BUY_ONLINE.getDescriptionStringId())
            } else {
                itemView.transactionType.text = itemView.context.getString(type.getDescriptionStringId())
            }
        }

        // цвет заголовка + числа + текста о наличие ссылки
        itemView.transactionType.setTextColor(colorId)
        // The count shares the type colour, for example red for SEND and green for RECEIVE.
        itemView.count.setTextColor(colorId)

        // количество
        itemView.count.text = model.quantity.addSpaces()

        // слушатель нажатий
        itemView.setOnClickListener { listener.onItemClicked(model) }
    }

    /**
     * Only CREATE, RECEIVE and RDP_RECEIVE map to colorGreen; every other type falls into the else
     * branch and gets colorRed_100.
     */
    private fun getColorId(transactionType: TransactionType): Int {
        return when (transactionType) {
            TransactionType.CREATE,
            TransactionType.RECEIVE,
            TransactionType.RDP_RECEIVE -> R.color.colorGreen
            else -> R.color.colorRed_100
        }
    }

    private fun updateLinkPaint(
        holder: ViewHolder,
        transaction: Transaction
    ) {
        val itemView = holder.itemView

        // OR sets the underline bit and AND with the inverted flag clears it, leaving other paint
        // flags untouched; the clearing branch stops a reused row from keeping an earlier
        // underline.
        if (transaction.isUrlAvailable) {
            itemView.transactionType.paintFlags = itemView.transactionType.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            itemView.transactionType.paintFlags = itemView.transactionType.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    private fun updateAmount(
        holder: ViewHolder,
        transaction: Transaction
    ) {
        val quantity: Int = transaction.quantity
        val nominal: Int = transaction.certificate.nominal
        // Example: quantity 3 and nominal 500 give investSum 1500, and the same currency character
        // labels both the nominal and the total.
        val investSum: Int = quantity * nominal
        val currency: String = transaction.certificate.currency.character

        val itemView = holder.itemView

        // A zero product, whether from zero quantity or zero nominal, hides all four views instead
        // of showing zero amounts.
        if (investSum != 0) {
            itemView.nominal.makeVisible()
            itemView.nominalCurrency.makeVisible()
            itemView.amount.makeVisible()
            itemView.amountCurrency.makeVisible()
            itemView.nominal.text = nominal.addSpaces()
            itemView.amount.text = investSum.addSpaces()
            itemView.nominalCurrency.text = currency
            itemView.amountCurrency.text = currency
        } else {
            itemView.nominal.makeGone()
            itemView.nominalCurrency.makeGone()
            itemView.amount.makeGone()
            itemView.amountCurrency.makeGone()
        }
    }

    /**
     * Интерфейс для слушателей этого адаптера
     */
    interface OnActionListener {

        /**
         * Событие нажатия на элемент списка
         *
         * @param transaction транзакция
         */
        fun onItemClicked(transaction: Transaction)
    }
}
