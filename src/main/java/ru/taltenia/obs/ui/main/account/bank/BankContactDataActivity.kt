/*
 * Shows a form for a bank account contact's name, surname, phone and legal form. The form starts
 * empty, or is prefilled from a BankAccount passed in the intent. Each edit is pushed into
 * BankContactDataPresenter's fields. The next button asks the presenter to validate, and on
 * success the presenter calls back startInfoPaymentActivity, which opens BankPaymentDataActivity
 * with those values. The legal form comes from LegalFormPickerDialog through onValueReady, and an
 * OK result from the payment screen closes this one with OK as well.
 */
package ru.taltenia.obs.ui.main.account.bank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_bank_contact_data.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.domain.entities.network.responses.BankAccount
import ru.taltenia.domain.enums.LegalType
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.textWatcher
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.dialogs.LegalFormPickerDialog
import ru.taltenia.obs.ui.main.account.bank.payment.BankPaymentDataActivity
import ru.taltenia.obs.ui.main.other.certificate.sign.NoSignsDialog

class BankContactDataActivity: BaseActivity(),
    BankContactDataView,
    LegalFormPickerDialog.OnActionListener {

    companion object {
        /**
         * Request code used when opening BankPaymentDataActivity; onActivityResult does not
         * compare against it.
         */
        const val PAYMENT_DATA = 2
    }

    /**
     * True once a BankAccount arrived in the intent; it is forwarded as EDIT so the next screen
     * knows BANK_DATA is also present.
     */
    var editData = false

    @InjectPresenter
    internal lateinit var presenter: BankContactDataPresenter

    @Inject
    internal lateinit var provider: Provider<BankContactDataPresenter>

    @ProvidePresenter
    fun provide(): BankContactDataPresenter {
        // Reads the lateinit provider, so injection must already have happened when the presenter
        // binder calls this.
        return provider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that provider is set before anything asks
        // provide() for the presenter.
        Dagger.app.main.bankContact.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_contact_data)
        showBackButton()
        setToolbarTitle(R.string.bank_contact_data_bank_details)

        legalFormTitleLayout.text = getString(R.string.bank_contact_data_choose_button)

        // Links the picker to the phone field so getFullNumber and setFullNumber combine the
        // chosen country code with the typed digits.
        countryCodePicker.registerCarrierNumberEditText(phoneNumberField)
        // Switches the phone title and underline to the accent colour while the field has focus,
        // and back to the muted colours when it loses it.
        phoneNumberField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                phoneFieldTitle.setTextColor(resources.getColor(R.color.colorAccent))
                phoneDivider.background = getDrawable(R.color.colorAccent)
            } else {
                phoneFieldTitle.setTextColor(resources.getColor(R.color.colorGray_Alto))
                phoneDivider.background = getDrawable(R.color.colorSecondaryLightText)
            }
        }

        legalFormButtonLayout.setOnClickListener {
            LegalFormPickerDialog().show(supportFragmentManager)
        }

        textWatcher(editUserNameLayout, editUserName) { presenter.name = it }

        textWatcher(editUserSurnameLayout, editUserSurname) { presenter.surname = it }

        // phone keeps the raw field text, which validation checks, while formattedPhone keeps the
        // picker's full number with country code, which is what gets sent to the next screen.
        textWatcher(editPhoneLayout, phoneNumberField) {
            presenter.phone = it
            presenter.formattedPhone = countryCodePicker.getFullNumber()
        }

        // Assigning replaces whatever filters the fields had; the += lines then append a length
        // cap, so each field ends with the quote filter followed by a 50- or 100-character limit.
        editUserName.filters = arrayOf(editTextFilter)
        editUserSurname.filters = arrayOf(editTextFilter)

        editUserName.filters += InputFilter.LengthFilter(50)
        editUserSurname.filters += InputFilter.LengthFilter(100)

        nextStageButton.setOnClickListener {
            presenter.onDone()
        }

        // Any extras at all switch to edit mode, and BANK_DATA must then hold a BankAccount or the
        // cast throws.
        if(intent.extras != null) {
            editData = true

            presenter.bankData = intent.getSerializableExtra("BANK_DATA") as BankAccount
            // Must follow the bankData assignment, since setData reads that lateinit property.
            presenter.setData()

            editUserName.setText(presenter.name)
            editUserSurname.setText(presenter.surname)
            countryCodePicker.setFullNumber(presenter.phone)

            // The stored id is a string. For example, "2" selects IndividualEntrepreneur and its
            // label, while any other value resets to None and the choose prompt, which validation
            // later rejects.
            when(presenter.bankData.legalTypeId) {
                "1" -> {
                    presenter.legalType = LegalType.LegalEntity
                    legalFormTitleLayout.text = getString(R.string.bank_contact_data_legal_entity)
                }

                "2" -> {
                    presenter.legalType = LegalType.IndividualEntrepreneur
                    legalFormTitleLayout.text = getString(R.string.bank_contact_data_individual_entrepreneur)
                }

                "3" -> {
                    presenter.legalType = LegalType.SelfEmployed
                    legalFormTitleLayout.text = getString(R.string.bank_contact_data_self_employed)
                }

                else -> {
                    presenter.legalType = LegalType.None
                    legalFormTitleLayout.text = getString(R.string.bank_contact_data_choose_button)
                }
            }
        }
    }

    /**
     * Characters refused by editTextFilter: a single quote and a double quote.
     */
    val blockCharacterSet = "\'\""

    var editTextFilter: InputFilter

    init {
        // Cuts the input at the first blocked character
        editTextFilter = InputFilter { source, start, end, _, _, _ ->
            if (start < end) {
                for (i in start until end) {
                    if (source != null) {
                        if (blockCharacterSet.contains("" + source[i])) {
                            // Keeps only the inserted text before the blocked character, so
                            // pasting ab'cd leaves ab and drops everything after the quote.
                            return@InputFilter source.subSequence(start, i)
                        }
                    }
                }
            }
            // Returning null accepts the inserted text unchanged.
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result, whatever the request code, finishes this screen with OK too, so the
        // caller learns the whole flow completed.
        if (resultCode == Activity.RESULT_OK) {
            val returnIntent = Intent()
            returnIntent.putExtra("ActivityResult", "<Data to return>")
            setResult(Activity.RESULT_OK, returnIntent)

            finish()
        }
    }

    override fun startInfoPaymentActivity() {
        // Reached only after presenter.onDone has validated all fields; BANK_DATA is added only in
        // edit mode, matching the EDIT flag.
        startForResult(BankPaymentDataActivity::class, PAYMENT_DATA) {
            it.putExtra("name", presenter.name)
            it.putExtra("surname", presenter.surname)
            it.putExtra("phone", presenter.formattedPhone)
            it.putExtra("LEGAL_TYPE", presenter.legalType)
            it.putExtra("EDIT", editData)

            if(editData) {
                it.putExtra("BANK_DATA", presenter.bankData)
            }
        }
    }

    /**
     * These setters turn the presenter's string ids into messages shown under the matching input
     * layouts.
     */
    override fun setEditNameLayoutError(stringId: Int) {
        editUserNameLayout.error = resources.getString(stringId)
    }

    override fun setEditSurnameLayoutError(stringId: Int) {
        editUserSurnameLayout.error = resources.getString(stringId)
    }

    override fun setEditPhoneLayoutError(stringId: Int) {
        editPhoneLayout.error = resources.getString(stringId)
    }

    override fun showNoSignsDialog() {
        NoSignsDialog.newInstance().show(supportFragmentManager)
    }

    /**
     * The requestCode is ignored. The chosen type is stored and its label shown, with id 1 shown
     * as legal entity, 2 as individual entrepreneur and any other id as self-employed.
     */
    override fun onValueReady(requestCode: Int, result: LegalType) {
        presenter.legalType = result

        when(presenter.legalType.id) {
            1 -> legalFormTitleLayout.text = getString(R.string.bank_contact_data_legal_entity)
            2 -> legalFormTitleLayout.text = getString(R.string.bank_contact_data_individual_entrepreneur)
            else -> legalFormTitleLayout.text = getString(R.string.bank_contact_data_self_employed)
        }
    }

}
