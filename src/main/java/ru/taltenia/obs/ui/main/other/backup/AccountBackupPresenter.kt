/*
 * Runs an email-confirmation flow for account backup. The view writes into the public email and
 * code fields. onRequestCode checks the address and asks the interactor to send a code.
 * onConfirmCode sends the code back and, on success, stores the email. onDeleteEmail and
 * onSendCodeAgain return the screen to its starting layout. Each interactor call runs through
 * schedulerIoToMain and is registered with disposeOnPresenterDestroy, so the presenter's lifetime
 * bounds it.
 */
package ru.taltenia.obs.ui.main.other.backup

import android.util.Patterns
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.interactors.main.other.backup.BackupAccountInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class AccountBackupPresenter @Inject constructor(private val interactor: BackupAccountInteractor) : BasePresenter<AccountBackupView>() {

    var isSigningByEmail: Boolean = false

    var code = ""
    var email = ""

    private var imageName = ""
    private var imageData: ByteArray? = null

    private var isEmailConfirmed = false

    fun getEmailFromPref() : String = interactor.getEmail()

    fun onRequestCode() {
        // The field is read once, so the check and the request both use the same address.
        val email = email
        if (isEmailValid(email)) {
            viewState.showLoading()
            // UI stays disabled after success too; after success only onDeleteEmail and
            // onSendCodeAgain call enableUI again, while a failed request re-enables it at once.
            viewState.disableUi()
            val disposable = interactor.requestValidEmailCode(email)
                .schedulerIoToMain().subscribe({
                    // On success the screen moves from entering an email to entering the code: the
                    // code field appears and the sign button is hidden.
                    viewState.hideLoading()
                    viewState.setCodeTextVisible(true)

                    viewState.setSignButtonVisible(false)
                    viewState.setSignContainerVisible(true)
                    viewState.setEmailBottomCaptionVisible(false)
                    viewState.showToastMessage(R.string.create_certificate_email_success)
                }, {
                    viewState.enableUI()
                    this.onError(it)
                })
            disposeOnPresenterDestroy(disposable)
        } else {
            viewState.showToastMessage(R.string.create_certificate_email_invalid)
        }
    }

    fun onConfirmCode() {
        viewState.showLoading()
        // The current email and code are sent as they stand; nothing here checks that a code was
        // requested first.
        val disposable = interactor.confirmValidEmailCode(email, code)
            .schedulerIoToMain().subscribe({
                isEmailConfirmed = true
                viewState.hideLoading()
                viewState.setCodeTextVisible(false)

                viewState.setSignButtonVisible(false)
                viewState.setSignContainerVisible(false)
                viewState.setChangeContainer(true)
                viewState.setSuccesSignedText()
                // The email is saved locally only after the server accepts the code.
                interactor.saveEmail(email)
            }, {
                this.onError(it)
            })
        disposeOnPresenterDestroy(disposable)
    }

    fun onDeleteEmail() {
        viewState.showLoading()
        val disposable = interactor.deleteEmailCode(email)
            .schedulerIoToMain().subscribe({
                viewState.hideLoading()
                viewState.enableUI()
                viewState.setDomainText("")
                viewState.setSignButtonVisible(true)
                viewState.setSignContainerVisible(false)
                viewState.setCodeText("")
                viewState.setCodeTextVisible(false)
                viewState.setChangeContainer(false)
                viewState.setNotSuccesSignedText()
                // The local email is removed only after the server-side deletion succeeds, so a
                // failed call leaves it in place.
                interactor.deleteEmail()
            }, {
                this.onError(it)
            })
        disposeOnPresenterDestroy(disposable)
    }

    /**
     * This only resets the views, with no network call, so a new code needs another onRequestCode.
     */
    fun onSendCodeAgain() {
        viewState.enableUI()
        viewState.setEmailBottomCaptionVisible(true)
        viewState.setDomainText("")
        viewState.setSignButtonVisible(true)
        viewState.setSignContainerVisible(false)
        viewState.setCodeText("")
        viewState.setCodeTextVisible(false)
        viewState.setChangeContainer(false)
        viewState.setNotSuccesSignedText()
    }

    /**
     * The result tells the caller whether the no-signs dialog was shown.
     */
    fun onDone(): Boolean {
        val isAllFieldValid = isAllFieldValid()
        if (isAllFieldValid) {
            viewState.showNoSignsDialog()
            return true
        }
        return false
    }

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isAllFieldValid(): Boolean {

        return true
    }

}
