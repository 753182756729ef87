/*
 * Declares what the bank contact form screen can be told to do: show per-field errors from string
 * resources, show a no-signs dialog, and open payment info.
 */
package ru.taltenia.obs.ui.main.account.bank

import androidx.annotation.StringRes
import ru.taltenia.obs.ui.BaseView

interface BankContactDataView : BaseView {
    fun setEditNameLayoutError(@StringRes stringId: Int)

    fun setEditSurnameLayoutError(@StringRes stringId: Int)

    fun setEditPhoneLayoutError(@StringRes stringId: Int)

    fun showNoSignsDialog()

    fun startInfoPaymentActivity()
}
