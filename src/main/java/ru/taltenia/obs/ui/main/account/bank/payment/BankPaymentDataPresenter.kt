/*
 * Holds the bank payment form for an account. It copies a loaded BankAccount into editable fields,
 * checks them according to the legal type, and sends them through
 * BankPaymentDataInteractor.updateBankData. The screen assigns bankData and legalType and then
 * calls setData; the edited values live in the public vars until onDone reads them. onDone runs
 * isAllFieldValid, which reports each blank field through viewState. Only if every check passes
 * does it show loading and subscribe to the update; success opens the root activity and failure
 * goes to onError.
 */
package ru.taltenia.obs.ui.main.account.bank.payment

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.network.responses.BankAccount
import ru.taltenia.domain.enums.LegalType
import ru.taltenia.domain.interactors.main.account.bank.BankPaymentDataInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class BankPaymentDataPresenter
@Inject constructor(private val interactor: BankPaymentDataInteractor) : BasePresenter<BankPaymentDataView>() {
    // Must be assigned before setData is called; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var bankData: BankAccount
    var userName = ""
    var userSurname = ""
    var userPhone = ""
    var fullName = ""
    var taxPayerNumber = ""
    var taxRegistrationCode = ""
    var bicSwift = ""
    var bankName = ""
    var bankAccount = ""
    // Decides which fields setData keeps and which checks isAllFieldValid runs. Its id is also
    // sent to the server as a string, so id 1 becomes "1".
    var legalType: LegalType = LegalType.LegalEntity

    // Leaves userName, userSurname and userPhone untouched. The tax registration code is kept only
    // for id 1. For any other id it becomes an empty string, which neither the id 2 checks nor the
    // fallback checks look at.
    fun setData() {
        fullName = bankData.legalName
        taxPayerNumber = bankData.taxPayerNumber
        bicSwift = bankData.bicSwift
        bankName = bankData.bankName
        bankAccount = bankData.bankAccount
        taxRegistrationCode = if (legalType.id == 1) bankData.taxRegistrationCode else ""
    }

    // Returns true once the fields pass and the request has been started, not when the request
    // succeeds. Returns false, with no request, when any checked field is blank.
    fun onDone(): Boolean {
        if (isAllFieldValid()) {
            viewState.showLoading()
            val disposable = interactor.updateBankData(userName, userSurname, userPhone, legalType.id.toString(), fullName,
                    taxPayerNumber, taxRegistrationCode, bicSwift, bankName, bankAccount)
                    .schedulerIoToMain()
                    .subscribe({
                        // Both callbacks hide the spinner shown before subscribing, so it is not
                        // left up after either outcome.
                        viewState.hideLoading()
                        viewState.startRootActivity()
                    }, {
                        viewState.hideLoading()
                        onError(it)
                    })
            // Registers the subscription with disposeOnPresenterDestroy from BasePresenter.
            disposeOnPresenterDestroy(disposable)
            return true
        }
        return false
    }

    // Runs every check instead of stopping at the first, so each blank field gets its own error;
    // whitespace-only text counts as blank. Errors are only set here, never cleared. Example: with
    // id 2, fullName " " and the rest filled, only the full name error is set and the result is
    // false.
    private fun isAllFieldValid(): Boolean {
        var isValid = true
        // Id 1 checks six fields, including the tax registration code.
        if (legalType.id == 1) {
            if (fullName.isBlank()) {
                viewState.setEditFullNameError(R.string.bank_payment_data_error_full_name)
                isValid = false
            }
            if (taxPayerNumber.isBlank()) {
                viewState.setEditTaxPayerError(R.string.bank_payment_data_error_taxpayer_number)
                isValid = false
            }
            if (taxRegistrationCode.isBlank()) {
                viewState.setEdiTaxRegistrationCodeError(R.string.bank_payment_data_error_tax_registration_code)
                isValid = false
            }
            if (bicSwift.isBlank()) {
                viewState.setEditBicError(R.string.bank_payment_data_error_bic_swift)
                isValid = false
            }
            if (bankName.isBlank()) {
                viewState.setEditBankNameError(R.string.bank_payment_data_error_bank_name)
                isValid = false
            }
            if (bankAccount.isBlank()) {
                viewState.setEditBankAccountError(R.string.bank_payment_data_error_bank_account)
                // Bank account is the last check in this branch, so returning here skips no other
                // field.
                return false
            }
        } else if (legalType.id == 2) {
            if (fullName.isBlank()) {
                viewState.setEditFullNameError(R.string.bank_payment_data_error_full_name)
                isValid = false
            }
            if (taxPayerNumber.isBlank()) {
                viewState.setEditTaxPayerError(R.string.bank_payment_data_error_taxpayer_number)
                isValid = false
            }
            if (bicSwift.isBlank()) {
                viewState.setEditBicError(R.string.bank_payment_data_error_bic_swift)
                isValid = false
            }
            if (bankName.isBlank()) {
                viewState.setEditBankNameError(R.string.bank_payment_data_error_bank_name)
                isValid = false
            }
            if (bankAccount.isBlank()) {
                viewState.setEditBankAccountError(R.string.bank_payment_data_error_bank_account)
                return false
            }
        } else {
            if (fullName.isBlank()) {
                viewState.setEditFullNameError(R.string.bank_payment_data_smz_error_full_name)
                isValid = false
            }
            if (taxPayerNumber.isBlank()) {
                viewState.setEditTaxPayerError(R.string.bank_payment_data_smz_error_taxpayer_number)
                isValid = false
            }
            if (bicSwift.isBlank()) {
                viewState.setEditBicError(R.string.bank_payment_data_error_bic_swift)
                isValid = false
            }
            if (bankName.isBlank()) {
                viewState.setEditBankNameError(R.string.bank_payment_data_error_bank_name)
                isValid = false
            }
            if (bankAccount.isBlank()) {
                viewState.setEditBankAccountError(R.string.bank_payment_data_error_bank_account)
                return false
            }
        }
        return isValid
    }
}
