/*
 * Drives the account-restore flow for RestoreFromBackupView. The view copies typed text into email
 * and code; onRequestCode checks the address format and asks the interactor to send a code, then
 * onConfirmUserAccount or onConfirmCode sends the address and code back. Each call runs through
 * schedulerIoToMain, and its subscription is handed to disposeOnPresenterDestroy. Results reach
 * the screen only as view commands, and the email goes to interactor.saveEmail only after a
 * confirmation succeeds.
 */
package ru.taltenia.obs.ui.main.other.restore

import android.util.Patterns
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.interactors.main.other.backup.BackupAccountInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class RestoreFromBackupPresenter @Inject constructor(
    private val interactor: BackupAccountInteractor,
) : BasePresenter<RestoreFromBackupView>() {


    private var imageName: String = ""
    private var imageData: ByteArray? = null


    /**
     * Set to true by the success handler of either confirmation call.
     */
    private var isEmailConfirmed = false
    var isSigningByEmail = false
    /**
     * Kept current by the activity's text watchers and read whenever a request is sent.
     */
    var code: String = ""
    var email: String = ""

    fun getEmailFromPref(): String {
        return interactor.getEmail()
    }

    fun onRequestCode() {
        // Reads the field once, so the address that is checked is the same one that is sent.
        val email = email
        if (isEmailValid(email)) {
            viewState.showLoading()
            // The UI is disabled here; it is enabled again if the request fails, or by
            // onSendCodeAgain.
            viewState.disableUi()
            disposeOnPresenterDestroy(
                interactor.requestValidEmailCode(email)
                    .schedulerIoToMain()
                    .subscribe({
                        viewState.hideLoading()
                        // On success the code entry and sign container appear, while the sign
                        // button and the email caption are hidden.
                        viewState.setCodeTextVisible(true)
                        viewState.setSignButtonVisible(false)
                        viewState.setSignContainerVisible(true)
                        viewState.hideTextEditCaption(false)
                        viewState.showToastMessage(R.string.create_certificate_email_success)
                    }, {
                        // Re-enables the email field so the address can be corrected before trying
                        // again.
                        viewState.enableUI()
                        onError(it)
                    })
            )

        } else {
            viewState.showToastMessage(R.string.create_certificate_email_invalid)
        }


    }

    fun onConfirmCode() {
        viewState.showLoading()

        disposeOnPresenterDestroy(
            interactor.confirmValidEmailCode(email, code)
                .schedulerIoToMain()
                .subscribe({
                    // The confirmed flag, the new layout and the stored email are all set only in
                    // the success branch, so a failure leaves the code entry visible.
                    isEmailConfirmed = true
                    viewState.hideLoading()
                    viewState.setCodeTextVisible(false)
                    viewState.setSignButtonVisible(false)
                    viewState.setSignContainerVisible(false)
                    viewState.setChangeContainer(true)
                    viewState.setSuccesSignedText()
                    interactor.saveEmail(email)
                }, {
                    onError(it)
                })
        )


    }

    fun onConfirmUserAccount() {
        viewState.showLoading()
        disposeOnPresenterDestroy(
            interactor.confirmAccount(email, code)
                .schedulerIoToMain()
                .subscribe({
                    // The email is saved before startSplashActivity, which the activity implements
                    // by closing this screen.
                    viewState.showToastMessage(R.string.success_restore_message)
                    isEmailConfirmed = true
                    interactor.saveEmail(email)
                    viewState.hideLoading()
                    viewState.startSplashActivity()
                }, {
                    onError(it)
                })
        )
    }

    fun onSendCodeAgain() {
        // Returns the view to its starting layout, with empty email and code fields and the sign
        // button shown again.
        viewState.enableUI()
        viewState.setDomainText("")
        viewState.setSignButtonVisible(true)
        viewState.setSignContainerVisible(false)
        viewState.setCodeText("")
        viewState.setCodeTextVisible(false)
        viewState.setChangeContainer(false)
    }

    /**
     * Returning true tells the activity's menu handler that the done item was consumed.
     */
    fun onDone(): Boolean {
        return if (isAllFieldValid()) {
            viewState.showNoSignsDialog()
            true
        } else false
    }

    private fun isAllFieldValid(): Boolean {
        return true
    }

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


}
