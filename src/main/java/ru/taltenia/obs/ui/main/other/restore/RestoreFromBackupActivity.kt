/*
 * Shows the account-restore screen: the user types an email, asks for a code with the sign button,
 * types the code and confirms with the checkCode button. Clicks and every text edit are forwarded
 * to RestoreFromBackupPresenter, which keeps the email and code and calls back into the
 * RestoreFromBackupView methods here to show or hide the email, sign, code and change containers.
 * The activity keeps no flow state of its own; each view method looks up its widget by id and
 * changes only that widget. Moxy builds the presenter through provide(), so Dagger injection has
 * to happen first.
 */
package ru.taltenia.obs.ui.main.other.restore

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.textWatcher
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.other.certificate.sign.NoSignsDialog

class RestoreFromBackupActivity : BaseActivity(), RestoreFromBackupView {


        @InjectPresenter
        internal lateinit var presenter: RestoreFromBackupPresenter

        /**
         * Dagger provider read by provide() when Moxy needs the presenter instance.
         */
        @Inject
        internal lateinit var provider: Provider<RestoreFromBackupPresenter>

        @ProvidePresenter
        fun provide(): RestoreFromBackupPresenter {
            return provider.get()
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)

        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Injection runs before super.onCreate so that provider is set before Moxy can call
            // provide(); reading an unset lateinit field throws
            // UninitializedPropertyAccessException.
            Dagger.app.main.other.restore.provide().inject(this)

            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_restore_account)
            showBackButton()
            setToolbarTitle(R.string.main_action_restore)

            // The sign button requests a code for the typed email, and checkCode sends the email
            // and code to confirm the account.
            findViewById<AppCompatButton>(R.id.sign)
                .setOnClickListener { presenter.onRequestCode() }
            findViewById<AppCompatButton>(R.id.checkCode)
                .setOnClickListener { presenter.onConfirmUserAccount() }
            // Each edit is copied into the presenter, so it reads the current field text whenever
            // a button is pressed.
            textWatcher(findViewById<AppCompatEditText>(R.id.emailEditText)) {
                presenter.email = it
            }

            textWatcher(findViewById<AppCompatEditText>(R.id.authCodeText)) {
                presenter.code = it
            }

            // Starting layout: email entry shown and change container hidden; the presenter
            // switches these as each request completes.
            setEmailContainerVisible(true)
            setChangeContainer(false)


            findViewById<AppCompatButton>(R.id.sign).setElevationAsDp(7)
            findViewById<AppCompatButton>(R.id.checkCode).setElevationAsDp(7)

        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            // The done item is handled by the presenter, whose Boolean result becomes the handled
            // flag; every other item goes to the base class.
            return if (item.itemId == R.id.action_done) {
                presenter.onDone()
            } else {
                super.onOptionsItemSelected(item)
            }
        }

        /**
         * Finishes this screen instead of opening another; the presenter calls it after the
         * account confirmation succeeds.
         */
        override fun startSplashActivity() {
            finish()
        }

        override fun onSupportButton() {

        }

        /**
         * The flag is applied as given, so false hides the email caption and true shows it.
         */
        override fun hideTextEditCaption(visible: Boolean) {
            findViewById<AppCompatTextView>(R.id.emailFieldCaption).setVisible(visible)
        }

        override fun setEmailContainerVisible(visible: Boolean) {
            findViewById<LinearLayout>(R.id.emailContainer).setVisible(visible)
        }

        override fun setSignContainerVisible(visible: Boolean) {
            findViewById<LinearLayout>(R.id.singContainer).setVisible(visible)
        }

        /**
         * Writes into the email field; the presenter passes an empty string here to clear it.
         */
        override fun setDomainText(text: String) {
            findViewById<AppCompatEditText>(R.id.emailEditText).setText(text)
        }

        override fun setSignedByEmailText(text: String) {
            findViewById<AppCompatTextView>(R.id.signedByEmail).text = text
        }

        override fun setSignedByEmailVisible(visible: Boolean) {
            findViewById<AppCompatTextView>(R.id.signedByEmail).setVisible(visible)
        }

        override fun setSignButtonVisible(visible: Boolean) {
            findViewById<AppCompatButton>(R.id.sign).setVisible(visible)
        }

        override fun setCodeText(text: String) {
            findViewById<AppCompatEditText>(R.id.authCodeText).setText(text)
        }

        override fun setChangeContainer(visible: Boolean) {
            findViewById<LinearLayout>(R.id.changeContainer).setVisible(visible)
        }

        /**
         * This method and setNotSuccesSignedText both reuse the signedByEmail view and only swap
         * its string.
         */
        override fun setSuccesSignedText() {
            setSignedByEmailText(getString(R.string.success_backup_verification_message))
        }

        override fun setNotSuccesSignedText() {
            setSignedByEmailText(getString(R.string.backup_verification_message))
        }

        override fun setCodeTextVisible(visible: Boolean) {
            findViewById<LinearLayout>(R.id.authCodeLinearView).setVisible(visible)
        }

        /**
         * Only the email field's enabled state changes here; the presenter disables it while a
         * code request runs and re-enables it on failure or in onSendCodeAgain.
         */
        override fun disableUi() {
            findViewById<AppCompatEditText>(R.id.emailEditText).isEnabled = false

        }

        override fun enableUI() {
            findViewById<AppCompatEditText>(R.id.emailEditText).isEnabled = true

        }

        override fun showNoSignsDialog() {
            NoSignsDialog.newInstance().show(supportFragmentManager)
        }

        override fun startMainActivity() {
            startAsRoot(MainActivity::class)
        }


}
