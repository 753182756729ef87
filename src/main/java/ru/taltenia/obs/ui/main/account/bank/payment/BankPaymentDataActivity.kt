/*
 * Collects bank payment details for one user in a form and hands them to a Moxy presenter.
 * onCreate copies the caller's intent extras into the presenter and picks field hints and
 * visibility by legal type. It then wires every field's text into a presenter property, adds input
 * filters and, in edit mode, refills the form from a saved BankAccount. The presenter answers
 * through the view methods: the error setters mark a field, and startRootActivity returns
 * RESULT_OK and closes the screen.
 */
package ru.taltenia.obs.ui.main.account.bank.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import javax.inject.Inject
import javax.inject.Provider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import androidx.appcompat.widget.AppCompatButton

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.network.responses.BankAccount
import ru.taltenia.domain.enums.LegalType
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.textWatcher
import ru.taltenia.obs.ui.BaseActivity

class BankPaymentDataActivity : BaseActivity(), BankPaymentDataView {

    /**
     * Intent extra keys; whoever starts this screen must put its extras under these same strings.
     */
    companion object {
        const val name = "name"
        const val surname = "surname"
        const val phone = "phone"
        const val LEGAL_TYPE = "LEGAL_TYPE"
        const val BANK_DATA = "BANK_DATA"
        const val EDIT_ALREADY_CREATED_DATA = "EDIT"
    }

    /**
     * Read only at the end of onCreate, where true makes the form load the BankAccount passed
     * under BANK_DATA.
     */
    var editData = false

    @Inject
    internal lateinit var provider: Provider<BankPaymentDataPresenter>

    @InjectPresenter
    internal lateinit var presenter: BankPaymentDataPresenter

    /**
     * Moxy calls this to create the presenter, so provider must already be injected by then.
     */
    @ProvidePresenter
    fun provide(): BankPaymentDataPresenter {
        return provider.get()
    }

    /**
     * The characters the filter rejects: the single quote and the double quote.
     */
    val blockCharacterSet = "'\""

    // Cuts the input off at the first blocked character
    var editTextFilter =
        InputFilter { source, start, end, _, _, _ ->
            if (start < end) {
                for (i in start until end) {
                    // For example, typing ab'c inserts only ab; everything from the quote onward
                    // is dropped.
                    if (source != null && blockCharacterSet.contains(source[i].toString())) {
                        return@InputFilter source.subSequence(start, i)
                    }
                }
            }

            // Returning null tells Android to accept the input unchanged.
            return@InputFilter null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so provider is set before any presenter creation
        // can call provide().
        Dagger.app.main.bankPaymentData.provide().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bank_payment_data)

        showBackButton()
        setToolbarTitle(R.string.bank_contact_data_bank_details)

        presenter.apply {
            // A missing string extra gives null, and null.toString() stores the text "null" rather
            // than an empty value.
            userName = intent.getStringExtra(name).toString()
            userSurname = intent.getStringExtra(surname).toString()
            userPhone = intent.getStringExtra(phone).toString()
            // The cast throws if LEGAL_TYPE is missing or is not a LegalType, so callers must
            // always send it.
            legalType = intent.getSerializableExtra(LEGAL_TYPE) as LegalType
            editData = intent.getBooleanExtra(EDIT_ALREADY_CREATED_DATA, false)
        }

        // Only id 1 shows the tax registration field; ids 2 and any other value hide it and differ
        // from each other only in hint texts.
        when (presenter.legalType.id) {
            1 -> {
                findViewById<TextInputLayout>(R.id.fullLegalNameLayout).also {
                    it.hint = getString(R.string.bank_payment_data_full_name)
                }
                findViewById<TextInputLayout>(R.id.taxPayerNumberLayout).also {
                    it.hint = getString(R.string.bank_payment_data_taxpayer_number)
                }
                findViewById<TextInputLayout>(R.id.bicSwiftLayout).setVisible(true)
                findViewById<TextInputLayout>(R.id.taxRegistrationLayout).setVisible(true)
            }
            2 -> {
                findViewById<TextInputLayout>(R.id.fullLegalNameLayout).also {
                    it.hint = getString(R.string.bank_payment_data_full_self_employed)
                }
                findViewById<TextInputLayout>(R.id.taxPayerNumberLayout).also {
                    it.hint = getString(R.string.bank_payment_data_taxpayer_number_self_employed)
                }
                findViewById<TextInputLayout>(R.id.bicSwiftLayout).setVisible(true)
                findViewById<TextInputLayout>(R.id.taxRegistrationLayout).setVisible(false)
            }
            else -> {
                findViewById<TextInputLayout>(R.id.fullLegalNameLayout).also {
                    it.hint = getString(R.string.bank_payment_data_smz_full_name)
                }
                findViewById<TextInputLayout>(R.id.taxPayerNumberLayout).also {
                    it.hint = getString(R.string.bank_payment_data_smz_taxpayer_number)
                }
                findViewById<TextInputLayout>(R.id.bicSwiftLayout).setVisible(true)
                findViewById<TextInputLayout>(R.id.taxRegistrationLayout).setVisible(false)
            }
        }

        findViewById<TextInputLayout>(R.id.fullLegalNameLayout).also {
            val editText = findViewById<TextInputEditText>(R.id.fullLegalName)
            // Each watcher writes the field's text into its presenter property, so the presenter
            // holds the current form values when onDone runs.
            textWatcher(this, it, editText) { text ->
                presenter.fullName = text
            }
        }

        findViewById<TextInputLayout>(R.id.taxPayerNumberLayout).also {
            val editText = findViewById<TextInputEditText>(R.id.taxPayerNumber)
            textWatcher(this, it, editText) { text ->
                presenter.taxPayerNumber = text
            }
        }

        findViewById<TextInputLayout>(R.id.taxRegistrationLayout).also {
            val editText = findViewById<TextInputEditText>(R.id.taxRegistration)
            textWatcher(this, it, editText) { text ->
                presenter.taxRegistrationCode = text
            }
        }

        findViewById<TextInputLayout>(R.id.bicSwiftLayout).also {
            val editText = findViewById<TextInputEditText>(R.id.bicSwift)
            textWatcher(this, it, editText) { text ->
                presenter.bicSwift = text
            }
        }

        findViewById<TextInputLayout>(R.id.bankNameLayout).also {
            val editText = findViewById<TextInputEditText>(R.id.bankName)
            textWatcher(this, it, editText) { text ->
                presenter.bankName = text
            }
        }

        findViewById<TextInputLayout>(R.id.bankAccountLayout).also {
            val editText = findViewById<TextInputEditText>(R.id.bankAccount)
            textWatcher(this, it, editText) { text ->
                presenter.bankAccount = text
            }
        }

        // Assigning the array replaces any existing filters. That is why the length filters below
        // append to it and must come after these lines. Only these two fields block quotes.
        findViewById<TextInputEditText>(R.id.fullLegalName).filters = arrayOf(editTextFilter)
        findViewById<TextInputEditText>(R.id.bankAccount).filters = arrayOf(editTextFilter)

        findViewById<TextInputEditText>(R.id.fullLegalName).also {
            it.filters = it.filters + InputFilter.LengthFilter(150)
        }
        findViewById<TextInputEditText>(R.id.taxPayerNumber).also {
            it.filters = it.filters + InputFilter.LengthFilter(100)
        }
        findViewById<TextInputEditText>(R.id.taxRegistration).also {
            it.filters = it.filters + InputFilter.LengthFilter(100)
        }
        findViewById<TextInputEditText>(R.id.bicSwift).also {
            it.filters = it.filters + InputFilter.LengthFilter(100)
        }
        findViewById<TextInputEditText>(R.id.bankName).also {
            it.filters = it.filters + InputFilter.LengthFilter(120)
        }
        findViewById<TextInputEditText>(R.id.bankAccount).also {
            it.filters = it.filters + InputFilter.LengthFilter(100)
        }

        // The confirm button triggers the presenter. It answers through the error setters below or
        // through startRootActivity.
        findViewById<AppCompatButton>(R.id.confirmButton).setOnClickListener {
            presenter.onDone()
        }

        if (editData) {
            // The form is refilled only after filters and watchers are attached. Android runs
            // input filters on setText too, so restored text is cut at quotes or at the length
            // limits.
            presenter.bankData = intent.getSerializableExtra(BANK_DATA) as BankAccount
            presenter.setData()
            findViewById<TextInputEditText>(R.id.fullLegalName).setText(presenter.fullName)
            findViewById<TextInputEditText>(R.id.taxPayerNumber).setText(presenter.taxPayerNumber)
            findViewById<TextInputEditText>(R.id.taxRegistration).setText(presenter.taxRegistrationCode)
            findViewById<TextInputEditText>(R.id.bicSwift).setText(presenter.bicSwift)
            findViewById<TextInputEditText>(R.id.bankName).setText(presenter.bankName)
            findViewById<TextInputEditText>(R.id.bankAccount).setText(presenter.bankAccount)
        }
    }

    /**
     * Each setter shows the resource string on its field's layout. The id must name an existing
     * string resource, or getString throws.
     */
    override fun setEditFullNameError(stringId: Int) {
        findViewById<TextInputLayout>(R.id.fullLegalNameLayout).error = resources.getString(stringId)
    }

    override fun setEditTaxPayerError(stringId: Int) {
        findViewById<TextInputLayout>(R.id.taxPayerNumberLayout).error = resources.getString(stringId)
    }

    override fun setEdiTaxRegistrationCodeError(stringId: Int) {
        findViewById<TextInputLayout>(R.id.taxRegistrationLayout).error = resources.getString(stringId)
    }

    override fun setEditBicError(stringId: Int) {
        findViewById<TextInputLayout>(R.id.bicSwiftLayout).error = resources.getString(stringId)
    }

    override fun setEditBankNameError(stringId: Int) {
        findViewById<TextInputLayout>(R.id.bankNameLayout).error = resources.getString(stringId)
    }

    override fun setEditBankAccountError(stringId: Int) {
        findViewById<TextInputLayout>(R.id.bankAccountLayout).error = resources.getString(stringId)
    }

    /**
     * Gives the calling activity RESULT_OK with one extra and closes this screen.
     */
    override fun startRootActivity() {
        val returnIntent = Intent()
        returnIntent.putExtra("ActivityResult", "<Data to return>")
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
