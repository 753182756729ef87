/*
 * Screen contract for the bank payment form: per-field error setters that take a string resource
 * id, plus navigation to the root activity after saving.
 */
package ru.taltenia.obs.ui.main.account.bank.payment

import ru.taltenia.obs.ui.BaseView

interface BankPaymentDataView : BaseView {
    fun setEditFullNameError(stringId: Int)
    fun setEditTaxPayerError(stringId: Int)
    fun setEdiTaxRegistrationCodeError(stringId: Int)
    fun setEditBicError(stringId: Int)
    fun setEditBankNameError(stringId: Int)
    fun setEditBankAccountError(stringId: Int)
    fun startRootActivity()
}
