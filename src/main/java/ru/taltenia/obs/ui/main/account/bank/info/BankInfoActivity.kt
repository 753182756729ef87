/*
 * Read-only screen for bank and contact details. On every resume it asks the presenter to
 * configure the UI, and setData, a view callback, fills the fields from presenter.bankInfo and
 * picks labels and visible fields by legal type. The edit menu item opens BankContactDataActivity
 * for a result, with the current data as an extra, and a result code of -1 closes this screen. The
 * messages item opens notifications.
 */
package ru.taltenia.obs.ui.main.account.bank.info

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.activity_bank_info.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.enums.LegalType
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.account.adapters.LegalTypeAdapter
import ru.taltenia.obs.ui.main.account.bank.BankContactDataActivity
import ru.taltenia.obs.ui.main.notification.NotificationsActivity

class BankInfoActivity : BaseActivity(), BankInfoView {

    /**
     * Set by BankInfoActivity$$PresentersBinder with the instance returned from provide().
     */
    @InjectPresenter
    internal lateinit var presenter: BankInfoPresenter

    @Inject
    internal lateinit var provider: Provider<BankInfoPresenter>

    /**
     * Builds the presenter through the injected Provider, so provider must be injected before the
     * presenter is requested.
     */
    @ProvidePresenter
    fun provide(): BankInfoPresenter = provider.get()

    private val legalTypeAdapter: LegalTypeAdapter = LegalTypeAdapter()
    /**
     * Starts as LegalEntity and is replaced on every setData call.
     */
    var legalType = LegalType.LegalEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that provider is set before the base onCreate
        // path can ask provide() for the presenter.
        Dagger.app.main.bankInfo.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_info)
        showBackButton()
        setToolbarTitle(R.string.bank_contact_data_bank_details)
    }

    override fun onResume() {
        super.onResume()
        presenter.configUI()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. requestCode is not checked, so any result returned with
        // RESULT_OK closes this screen.
        if (resultCode == -1) finish()
    }

    override fun setData() {
        // Maps the string id to a type. For example, "3" gives SelfEmployed, and any other string,
        // empty included, gives None.
        legalType = when (presenter.bankInfo.legalTypeId) {
            "1" -> LegalType.LegalEntity
            "2" -> LegalType.IndividualEntrepreneur
            "3" -> LegalType.SelfEmployed
            else -> LegalType.None
        }

        val phone = "+" + presenter.bankInfo.contactPhone

        editUserName.setText(presenter.bankInfo.contactName)
        editUserSurname.setText(presenter.bankInfo.contactSurname)
        editPhone.setText(phone)

        // Any id other than 1 or 2 gets the self-employed label.
        when (legalType.id) {
            1 -> legalForm.setText(R.string.bank_contact_data_legal_entity)
            2 ->
                legalForm.setText(R.string.bank_contact_data_individual_entrepreneur)
            else -> legalForm.setText(R.string.bank_contact_data_self_employed)
        }

        fullLegalName.setText(presenter.bankInfo.legalName)
        taxPayerNumber.setText(presenter.bankInfo.taxPayerNumber)
        taxRegistrationEdit.setText(presenter.bankInfo.taxRegistrationCode)
        bicSwiftEdit.setText(presenter.bankInfo.bicSwift)
        bankNameEdit.setText(presenter.bankInfo.bankName)
        bankAccountEdit.setText(presenter.bankInfo.bankAccount)

        // Only the id 1 branch shows the tax registration field; the BIC/SWIFT field is visible in
        // every branch.
        when (legalType.id) {
            1 -> {
                fullLegalNameLayout.hint = getString(R.string.bank_payment_data_full_name)
                taxPayerNumberLayout.hint = getString(R.string.bank_payment_data_taxpayer_number)
                bicSwiftLayout.setVisible(true)
                taxRegistrationLayout.setVisible(true)
            }
            2 -> {
                fullLegalNameLayout.hint = getString(R.string.bank_payment_data_full_self_employed)
                taxPayerNumberLayout.hint = getString(R.string.bank_payment_data_taxpayer_number_self_employed)
                bicSwiftLayout.setVisible(true)
                taxRegistrationLayout.setVisible(false)
            }
            else -> {
                fullLegalNameLayout.hint = getString(R.string.bank_payment_data_smz_full_name)
                taxPayerNumberLayout.hint = getString(R.string.bank_payment_data_smz_taxpayer_number)
                taxRegistrationLayout.setVisible(false)
                bicSwiftLayout.setVisible(true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.bank_info_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> {
                // BANK_INFO is the request code, and the whole bankInfo goes in the BANK_DATA
                // extra. The edit screen's result comes back to onActivityResult.
                startForResult(BankContactDataActivity::class, BANK_INFO) {
                    it.putExtra("BANK_DATA", presenter.bankInfo)
                }
                true
            }
            R.id.action_messages -> {
                start(NotificationsActivity::class)
                true
            }
            else -> {
                false
            }
        }
    }

    companion object {
        const val BANK_INFO = 3
    }
}
