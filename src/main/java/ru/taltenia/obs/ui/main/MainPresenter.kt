/*
 * Presenter for the main screen that turns interactor results into MainView commands.
 * onFirstViewAttach reads the config once: the tab flags and four URLs are cached in fields that
 * onNavigationItemSelected and onSendConfirmed read later, so those fields hold empty strings or
 * false until their subscriptions emit. Scanner results arrive through onScannerResult and are
 * dispatched by type, and most network branches bracket the call with showLoading and hideLoading.
 * Every subscription is tied to the presenter's lifetime through disposeOnPresenterDestroy.
 */
package ru.taltenia.obs.ui.main

import android.view.MenuItem
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.qr.BarData
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.entities.qr.QrWebData
import ru.taltenia.domain.entities.qr.ScannerData
import ru.taltenia.domain.interactors.main.MainInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter

/**
 * Main shell: drawer items, the messages badge, the Send and Buy tabs shown by the config, and the
 * routing of a result from the toolbar scanner (the same as TemplateCardPresenter's).
 */
@InjectViewState
class MainPresenter @Inject constructor(
    private val interactor: MainInteractor
) : BasePresenter<MainView>() {

    /**
     * The URLs start empty and are filled by onFirstViewAttach; a drawer tap before the matching
     * subscription emits passes an empty string to openUrl.
     */
    private var webVersionUrl = ""
    private var supportUrl = ""
    private var reportingUrl = ""
    private var termsOfUseUrl = ""

    /**
     * With the Send tab shown, a scanned address is sent from there; otherwise it opens the
     * present screen.
     */
    private var isSendMenuItemVisible = false

    /**
     * Public id from the last scanned SEND code, used once the user confirms the dialog.
     */
    private var addresseeId = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Only a true value adds the Send tab; false leaves the menu unchanged but still records
        // the flag for onSendConfirmed.
        interactor.isSendMenuItemVisible()
            .subscribe({
                isSendMenuItemVisible = it
                if (it) viewState.addSendMenuItem()
            }, ::onError)
            .disposeOnPresenterDestroy()
        interactor.isPurchaseMenuItemVisible()
            .subscribe({ if (it) viewState.addPurchaseMenuItem() }, ::onError)
            .disposeOnPresenterDestroy()

        // These four subscriptions apply no schedulerIoToMain, unlike the calls made later, so
        // their callbacks run on whatever thread the interactor's sources emit on.
        interactor.getWebVersionUrl().subscribe({ webVersionUrl = it }, ::onError).disposeOnPresenterDestroy()
        interactor.getSupportUrl().subscribe({ supportUrl = it }, ::onError).disposeOnPresenterDestroy()
        interactor.getReportingUrl().subscribe({ reportingUrl = it }, ::onError).disposeOnPresenterDestroy()
        interactor.getTermsOfUseUrl().subscribe({ termsOfUseUrl = it }, ::onError).disposeOnPresenterDestroy()
    }

    fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Handled ids return true so the drawer treats the tap as consumed; any other id returns
        // false from inside the when.
        when (menuItem.itemId) {
            R.id.nav_settings -> viewState.startSettingsActivity()
            R.id.nav_backup -> viewState.startBackupActivity()
            R.id.nav_restore -> viewState.startRestoreInfoActivity()
            R.id.nav_web_version -> viewState.openUrl(webVersionUrl)
            R.id.nav_support -> viewState.openUrl(supportUrl)
            R.id.nav_reporting -> viewState.openUrl(reportingUrl)
            R.id.nav_terms_of_use -> viewState.openUrl(termsOfUseUrl)
            R.id.nav_exit -> viewState.showExitDialog()
            else -> return false
        }
        return true
    }

    /**
     * Fetches the badge flag off the main thread and applies it; the command is queued with
     * AddToEnd, so a view that attaches later has it replayed.
     */
    fun refreshMessages() {
        interactor.getBadgeVisible()
            .schedulerIoToMain()
            .subscribe({ viewState.setBadgeVisible(it) }, ::onError)
            .disposeOnPresenterDestroy()
    }

    /**
     * Balances are fetched again on each return to the shell; the result reaches the tabs through
     * the database.
     */
    fun onResume() {
        // The success value is ignored; only errors reach onError.
        interactor.refreshBalance()
            .schedulerIoToMain()
            .subscribe({}, ::onError)
            .disposeOnPresenterDestroy()
    }

    /**
     * Uses the id kept by the last SEND scan; if no such scan has happened yet, addresseeId is
     * still empty.
     */
    fun onSendConfirmed() {
        if (isSendMenuItemVisible) viewState.callSendCertificateId(addresseeId)
        else viewState.startPresentActivity(addresseeId)
    }

    fun onScannerResult(data: ScannerData) {
        // A barcode goes straight to the redeem lookup, while a web QR code only opens its value
        // as a URL with no server call.
        when (data) {
            is QrData -> onQrDataReceive(data)
            is BarData -> onRedeemInfo(data.value)
            is QrWebData -> viewState.openUrl(data.value)
        }
    }

    /**
     * The scanned secret is passed on to the confirm screen together with the fetched data, so
     * that screen receives both.
     */
    private fun onRedeemInfo(secret: String) {
        viewState.showLoading()
        interactor.getCertificateInfoByBarcode(secret)
            .schedulerIoToMain()
            .subscribe({
                viewState.hideLoading()
                viewState.startConfirmRedeemActivity(it.data, secret)
            }, ::onError)
            .disposeOnPresenterDestroy()
    }

    private fun onQrDataReceive(data: QrData) {
        // Each QR type maps to one action; types with no branch reach else and are ignored.
        when (data.type) {
            QrData.Type.QR_SEND -> {
                viewState.showLoading()
                interactor.getCertificatesByQr(data.id)
                    .schedulerIoToMain()
                    .subscribe({
                        viewState.hideLoading()
                        // Result 10000 marks a certificate coming from its issuer
                        if (it.result == 10000)
                            // requestId is converted to a string and passed in the position where
                            // startConfirmRedeemActivityFromIssuer takes the secret.
                            viewState.startConfirmRedeemActivityFromIssuer(it.data, it.data.requestId.toString())
                        else
                            viewState.showToastMessage(R.string.main_receive_by_qr_success)
                    }, ::onError)
                    .disposeOnPresenterDestroy()
            }
            QrData.Type.INFO -> {
                viewState.showLoading()
                interactor.getCertificateById(data.id)
                    .schedulerIoToMain()
                    .subscribe({
                        viewState.hideLoading()
                        viewState.startCertificateReceiveActivity(it)
                    }, ::onError)
                    .disposeOnPresenterDestroy()
            }
            QrData.Type.SEND -> {
                // Only stores the id and asks for confirmation; the send itself waits for
                // onSendConfirmed.
                addresseeId = data.id
                viewState.showConfirmSendDialog()
            }
            QrData.Type.SITE -> {
                viewState.showLoading()
                interactor.authOnWeb(data.id)
                    .schedulerIoToMain()
                    .subscribe({
                        viewState.hideLoading()
                        viewState.showToastMessage(R.string.scanner_auth_site_success)
                    }, ::onError)
                    .disposeOnPresenterDestroy()
            }
            // REDEEM reuses the barcode path, passing the QR id as the secret.
            QrData.Type.REDEEM -> onRedeemInfo(data.id)
            // An invoice needs no lookup here; its id goes straight to the payment screen.
            QrData.Type.INVOICE -> viewState.startInvoicePaymentActivity(data.id)
            QrData.Type.RIGHT_SEND -> {
                viewState.showLoading()
                interactor.getRightRequestByQr(data.id)
                    .schedulerIoToMain()
                    .subscribe({
                        viewState.hideLoading()
                        // A non-zero result carries a server message that is shown as it is
                        if (it.result != 0) viewState.showMessageDialogThis(it.message)
                        else viewState.showMessageDialog(R.string.right_by_qr_message)
                    }, ::onError)
                    .disposeOnPresenterDestroy()
            }
            else -> {}
        }
    }
}
