/*
 * Keeps the home list in step with the stored balances. observeBalance feeds each new set into
 * balances and rebuilds the list, while onRefreshBalance loads the config, refreshes balances and
 * rebuilds again when done. The push listener is registered in onResume and removed in onPause, so
 * only pushes that arrive while the screen is resumed cause a refresh. onResume also takes any
 * pending deep link and acts on it by its QR type, with loading shown around each request.
 */
package ru.taltenia.obs.ui.main.home

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.dagger.PushConnector
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.HomeInteractor
import ru.taltenia.domain.storage.PreferenceStorage
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter
import ru.taltenia.obs.ui.main.home.adapters.BalanceAdapter

/**
 * Home tab: the user's balances, created and received, under their titles, with the spent and
 * redeeming headers that the config turns on; also acts on a deep link kept by the splash.
 */
@InjectViewState
class HomePresenter @Inject constructor(
    private val interactor: HomeInteractor,
    private val connector: PushConnector,
    private val pref: PreferenceStorage
) : BasePresenter<HomeView>(), BalanceAdapter.OnActionListener {

    /**
     * Holds the last set from observeBalance. It stays empty until that set arrives, so showList
     * then yields only the header items and a visible stub.
     */
    private var balances: List<Balance> = emptyList()

    /**
     * Any push about a finished operation may change the balances, so they are fetched again.
     */
    private val onReceiveMessage = object : PushConnector.OnReceiveMessage {
        override fun onReceive(operator: String, success: Boolean) {
            onRefreshBalance()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Lives until the presenter is destroyed; each emission replaces balances as a whole and
        // redraws the list.
        interactor.observeBalance()
            .schedulerIoToMain()
            .subscribe({
                balances = it
                showList()
            }, ::onError)
            .disposeOnPresenterDestroy()
        // Runs once on first attach; later refreshes come from pushes or other calls to
        // onRefreshBalance.
        onRefreshBalance()
    }

    /**
     * The config is read first, since it sets the spent and redeeming flags the headers follow.
     */
    fun onRefreshBalance() {
        interactor.configUI()
            .andThen(interactor.refreshBalance())
            .schedulerIoToMain()
            .subscribe({
                // The spinner is hidden on both outcomes. The list is rebuilt because the config
                // may have changed the header flags even when balances did not.
                viewState.hideRefresh()
                showList()
            }, {
                viewState.hideRefresh()
                onError(it)
            })
            .disposeOnPresenterDestroy()
    }

    /**
     * A Double item is the spent header and a String item the redeeming header (see
     * BalanceAdapter); Int items are section titles.
     */
    private fun showList() {
        val list = mutableListOf<Any>()
        // Example: spent on, redeeming off, owned balance A and received balances B and C give
        // [0.0, created title, A, received title, B, C].
        if (pref.isHaveSpentCerts) list.add(0.0)
        if (pref.isHaveCertsForRedeeming) list.add("")

        // filter keeps the order of balances, so each section follows the order the stream gave.
        val createdList = balances.filter { it.isOwner }
        val receivedList = balances.filter { !it.isOwner }
        if (createdList.isNotEmpty()) {
            list.add(R.string.base_certificate_list_created)
            list.addAll(createdList)
        }
        if (receivedList.isNotEmpty()) {
            list.add(R.string.base_certificate_list_received)
            list.addAll(receivedList)
        }

        viewState.submitList(list)
        // The header follows the flags, while the stub follows balances alone: with no balances
        // and a flag on, header and stub both show.
        viewState.setHeaderVisible(pref.isHaveSpentCerts || pref.isHaveCertsForRedeeming)
        viewState.setStubVisible(balances.isEmpty())
    }

    fun onResume() {
        // Registered only while resumed. onPause removes this same object, so the two calls must
        // stay paired.
        connector.addOnReceiveMessage(onReceiveMessage)
        interactor.getDeepLinkData()?.let {
            // Cleared first, so the link is acted on once
            interactor.clearDeepLinkData()
            onQrDataReceive(it)
        }
    }

    fun onPause() {
        connector.removeOnReceiveMessage(onReceiveMessage)
    }

    override fun onTemplateSelected(balance: Balance) {
        // Both card screens open from the list with openCongratulations off.
        viewState.startTemplateCard(balance, false)
    }

    override fun onBalanceSelected(balance: Balance) {
        viewState.startBalanceCard(balance, false)
    }

    override fun onSpentHeaderSelected() {
        viewState.startSpentList()
    }

    override fun onRedeemingHeaderSelected() {
        viewState.startForRedeemingList()
    }

    private fun onQrDataReceive(data: QrData) {
        // data.id means something different for each type: a QR id, a certificate id, a barcode,
        // an invoice id or a rights request.
        when (data.type) {
            QrData.Type.QR_SEND -> {
                viewState.showLoading()
                interactor.getCertificatesByQr(data.id)
                    .schedulerIoToMain()
                    .subscribe({
                        viewState.hideLoading()
                        // Result 10000 marks a certificate coming from its issuer
                        if (it.result == 10000)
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
                        viewState.startPurchaseCertificateActivity(it)
                    }, ::onError)
                    .disposeOnPresenterDestroy()
            }
            QrData.Type.REDEEM -> {
                viewState.showLoading()
                interactor.getCertificateInfoByBarcode(data.id)
                    .schedulerIoToMain()
                    .subscribe({
                        viewState.hideLoading()
                        // Here the scanned barcode itself is passed as the secret, whereas the
                        // issuer case above passes the response's requestId.
                        viewState.startConfirmRedeemActivity(it.data, data.id)
                    }, ::onError)
                    .disposeOnPresenterDestroy()
            }
            // Needs no request, so no loading is shown.
            QrData.Type.INVOICE -> viewState.startInvoicePaymentActivity(data.id)
            QrData.Type.RIGHT_SEND -> {
                viewState.showLoading()
                interactor.getRightRequestByQr(data.id)
                    .schedulerIoToMain()
                    .subscribe({
                        viewState.hideLoading()
                        // Any nonzero result shows the server's message; result 0 shows the fixed
                        // right_by_qr_message text.
                        if (it.result != 0) viewState.showSuccessAlert(it.message)
                        else viewState.showSuccessAlertFromRes(R.string.right_by_qr_message)
                    }, ::onError)
                    .disposeOnPresenterDestroy()
            }
            else -> {}
        }
    }
}
