/*
 * Shows the account screen: user IDs, app version, and email and bank summaries, with rows that
 * open the backup, bank and restore screens. In onAttach, Dagger injects a provider, and Moxy
 * later calls provide() on it to get the presenter. The presenter then sends text to the view
 * through the AccountView setters. Each onResume sets the toolbar title and asks the presenter to
 * reload, which calls setEmailDescription and setBankDescription when saved values exist. Blank or
 * one-character texts fall back to default string resources.
 */
package ru.taltenia.obs.ui.main.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.fragment_account.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseFragment
import ru.taltenia.obs.ui.main.account.bank.BankContactDataActivity
import ru.taltenia.obs.ui.main.account.bank.info.BankInfoActivity
import ru.taltenia.obs.ui.main.other.backup.AccountBackupActivity
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupActivity

class AccountFragment : BaseFragment(), AccountView {

    /**
     * provide() calls get() on this whenever Moxy needs a presenter instance.
     */
    @Inject internal lateinit var provider: Provider<AccountPresenter>

    /**
     * Moxy sets this through the presenters binder; the click handlers and onResume read it, so it
     * must be bound before the view becomes interactive.
     */
    @InjectPresenter internal lateinit var presenter: AccountPresenter

    @ProvidePresenter
    fun provide(): AccountPresenter = provider.get()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that provider is set before any later lifecycle
        // step calls provide(); reading the lateinit earlier would throw.
        Dagger.app.main.account.provide().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emailContainer.setOnClickListener { start(AccountBackupActivity::class) }
        // Saved bank data is shown; otherwise the user is asked to enter it
        bankContainer.setOnClickListener { if (presenter.bankData.length > 1) start(BankInfoActivity::class) else start(BankContactDataActivity::class) }
        otherAccountContainer.setOnClickListener { start(RestoreFromBackupActivity::class) }
    }

    override fun onResume() {
        super.onResume()

        setToolbarTitle(R.string.title_account)

        presenter.refreshUiState()
        // This runs on every resume, so the email and bank values are read again each time the
        // user comes back to this screen.
        presenter.configUI()
    }

    override fun setUserIdText(text: String) {
        userId.text = text
    }

    override fun setPublicUserIdText(text: String) {
        publicUserId.text = text
    }

    override fun setAppVersionText(text: String) {
        appVersion.text = text
    }

    override fun setEmailText(text: String) {
        emailTitle.text = text
    }

    override fun setEmailDescription(text: String) {
        // The warning is shown first and hidden only when a text of two or more characters is set;
        // for example, "a" keeps the warning and shows the default email detail.
        warning1.setVisible(true)
        if (text != null) {
            if (text.length > 1) {
                emailDescription.text = text
                warning1.setVisible(false)
            } else {
                emailDescription.text = getString(R.string.my_account_email_detail)
            }
        } else {
            emailDescription.text = getString(R.string.my_account_email_detail)
        }
    }

    override fun setUserIdContainerVisible(visible: Boolean) {
        userIdCont.setVisible(visible)
    }

    /**
     * Follows the email rule: text of two or more characters is shown as given, and anything
     * shorter is replaced by the default bank detail string.
     */
    override fun setBankDescription(text: String) {
        if (text != null) {
            if (text.length > 1) {
                bankDescription.text = text
            } else {
                bankDescription.text = getString(R.string.my_account_bank_detail)
            }
        } else {
            bankDescription.text = getString(R.string.my_account_bank_detail)
        }
    }

    companion object {
        fun newInstance() = AccountFragment()
    }
}
