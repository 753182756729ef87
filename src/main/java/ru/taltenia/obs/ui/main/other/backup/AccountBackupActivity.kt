/*
 * Screen for linking a backup email. The user types an email, requests a code, enters the code and
 * confirms it. Each action goes to AccountBackupPresenter, which drives the screen back through
 * the AccountBackupView setters below. The presenter is built by an injected Provider and handed
 * to Moxy through provide(). On creation, the layout depends on whether the presenter reports a
 * saved email: if it does, the screen opens in its verified, read-only state; otherwise only the
 * email entry is set up. Text typed into the fields is pushed into the presenter's email and code
 * as it changes.
 */
package ru.taltenia.obs.ui.main.other.backup

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_backup_account.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.textWatcher
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.other.backup.delete.ConfirmDeleteVerifEmailDialog
import ru.taltenia.obs.ui.main.other.certificate.sign.NoSignsDialog

class AccountBackupActivity : BaseActivity(), AccountBackupView,
    ConfirmDeleteVerifEmailDialog.OnActionListener {

    /**
     * Set by the Dagger injection at the top of onCreate. provide() reads it, so it must be
     * injected before provide() is used.
     */
    @Inject
    internal lateinit var provider: Provider<AccountBackupPresenter>

    @InjectPresenter
    internal lateinit var presenter: AccountBackupPresenter

    @ProvidePresenter
    fun provide(): AccountBackupPresenter = provider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that provider is ready before the presenter can
        // be requested.
        Dagger.app.main.other.backup.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backup_account)

        showBackButton()
        setToolbarTitle(R.string.my_account_email)

        sign.setOnClickListener { presenter.onRequestCode() }
        checkCode.setOnClickListener { presenter.onConfirmCode() }
        changeAgain.setOnClickListener { presenter.onSendCodeAgain() }

        // Keeps presenter.email in step with the field on each change that textWatcher reports.
        textWatcher(emailEditText) { text ->
            presenter.email = text
        }

        textWatcher(authCodeText) { text ->
            presenter.code = text
        }

        // A non-empty saved email means verification is done. The caption, code entry, sign button
        // and sign container are hidden, the change container is shown, and the field displays the
        // saved email with the success text.
        if (presenter.getEmailFromPref().isNotEmpty()) {
            presenter.email = presenter.getEmailFromPref()
            setEmailBottomCaptionVisible(false)
            setEmailContainerVisible(true)
            setCodeTextVisible(false)
            setSignButtonVisible(false)
            setSignContainerVisible(false)
            setChangeContainer(true)
            setDomainText(presenter.email)
            val message = getString(R.string.success_backup_verification_message)
            setSignedByEmailText(message)

            // Locks the field so the verified email cannot be edited here.
            disableUi()
        } else {
            // Only these two views are set; the others keep their layout defaults.
            setEmailContainerVisible(true)
            setChangeContainer(false)
        }

        sign.setElevationAsDp(7)
        checkCode.setElevationAsDp(7)
    }

    override fun onSupportButton() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The result of presenter.onDone is returned as whether the menu event was handled.
            R.id.action_done -> presenter.onDone()
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Confirmation from ConfirmDeleteVerifEmailDialog has the presenter delete the saved email.
     */
    override fun onConfirmCertificateDelete() {
        presenter.onDeleteEmail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setEmailBottomCaptionVisible(visible: Boolean) {
        backupEmailFieldCaption.setVisible(visible)
    }

    override fun setEmailContainerVisible(visible: Boolean) {
        emailContainer.setVisible(visible)
    }

    override fun setSignContainerVisible(visible: Boolean) {
        singContainer.setVisible(visible)
    }

    override fun setDomainText(text: String) {
        emailEditText.setText(text)
    }

    override fun setSignedByEmailText(text: String) {
        signedByEmail.setText(text)
    }

    override fun setSignedByEmailVisible(visible: Boolean) {
        signedByEmail.setVisible(visible)
    }

    override fun setSignButtonVisible(visible: Boolean) {
        sign.setVisible(visible)
    }

    override fun setCodeText(text: String) {
        authCodeText.setText(text)
    }

    override fun setChangeContainer(visible: Boolean) {
        changeContainer.setVisible(visible)
    }

    override fun setSuccesSignedText() {
        setSignedByEmailText(getString(R.string.success_backup_verification_message))
    }

    override fun setNotSuccesSignedText() {
        setSignedByEmailText(getString(R.string.backup_verification_message))
    }

    override fun setCodeTextVisible(visible: Boolean) {
        authCodeLinearView.setVisible(visible)
    }

    /**
     * Only the email field is locked; the buttons stay enabled.
     */
    override fun disableUi() {
        emailEditText.isEnabled = false
    }

    override fun enableUI() {
        emailEditText.isEnabled = true
    }

    override fun showNoSignsDialog() {
        NoSignsDialog.newInstance().show(supportFragmentManager)
    }

    override fun startMainActivity() {
        startAsRoot(MainActivity::class)
    }
}
