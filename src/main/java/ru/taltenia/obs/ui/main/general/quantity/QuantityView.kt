/*
 * Lists the calls the quantity presenter makes on its screen: show the count, nominal and total or
 * mark them absent, and report cancel or ready.
 */
package ru.taltenia.obs.ui.main.general.quantity

import ru.taltenia.obs.ui.BaseView

interface QuantityView : BaseView {
    fun setQuantityText(value: Int)
    fun setNominal(text: String, currency: String, isDifferentPrice: Boolean)
    fun setAmount(text: String, currency: String)
    fun setNominalAbsent()
    fun setAmountAbsent()
    fun onQuantityCancel()
    fun onQuantityReady(quantity: Int)
    fun dismiss()
}
