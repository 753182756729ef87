/*
 * Holds the contact form's values and validates them before the flow moves on. The activity writes
 * name, surname, phone and legalType as the user edits, or fills them from bankData through
 * setData in edit mode. onDone then runs the checks and, if all pass, tells the view to open the
 * payment step.
 */
package ru.taltenia.obs.ui.main.account.bank

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.domain.entities.network.responses.BankAccount
import ru.taltenia.domain.enums.LegalType
import ru.taltenia.domain.interactors.main.account.bank.BankDataInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class BankContactDataPresenter @Inject constructor(
        private val interactor: BankDataInteractor
) : BasePresenter<BankContactDataView>() {

    /**
     * Assigned only in edit mode; setData reads it, so calling setData before assignment throws.
     */
    lateinit var bankData: BankAccount

    var name: String = ""
    var surname: String = ""
    var phone: String = ""
    var legalType: LegalType = LegalType.None
    var formattedPhone: String = ""


    /**
     * Returns whether navigation was started; the activity's click listener ignores the result.
     */
    fun onDone(): Boolean {
        if (isAllFieldValid()) {
          viewState.startInfoPaymentActivity()
          return true
        }

        return false
    }

    fun setData() {
        name = bankData.contactName
        surname = bankData.contactSurname
        phone = bankData.contactPhone
    }

    private fun isAllFieldValid(): Boolean {
        // Every check runs instead of stopping at the first failure, so all problems are reported
        // in one pass; blank means empty or whitespace only.
        var flag = true

        if (name.isBlank()) {
            viewState.setEditNameLayoutError(R.string.bank_contact_data_error_username)
            flag = false
        }

        if (surname.isBlank()) {
            viewState.setEditSurnameLayoutError(R.string.bank_contact_data_error_surname)
            flag = false
        }

        if(phone.isBlank()) {
            viewState.showMessageDialog(R.string.bank_contact_data_error_phone)
            flag = false
        }

        if(legalType == LegalType.None) {
            viewState.showMessageDialog(R.string.bank_contact_data_error_name)
            flag = false
        }

        return flag
    }
}
