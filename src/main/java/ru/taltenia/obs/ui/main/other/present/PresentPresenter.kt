/*
 * Drives the sending flow. A picked balance needs a quantity from the dialog and a recipient id,
 * taken from the screen's extra or a QR scan, before onSend calls the interactor. balance,
 * quantity, message and addresseeId persist across these steps, and each finished or failed send
 * resets the last three. On first attach the presenter subscribes to the balance stream and turns
 * it into a header-and-item list for the view.
 */
package ru.taltenia.obs.ui.main.other.present

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.other.present.PresentInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.home.adapters.BalanceAdapter

@InjectViewState
class PresentPresenter @Inject constructor(private val interactor: PresentInteractor) :
    BasePresenter<PresentView>(), BalanceAdapter.OnActionListener {

    //region action listener
    override fun onRedeemingHeaderSelected() {
        // do nothing
    }

    override fun onSpentHeaderSelected() {
        // do nothing
    }

    /**
     * The first missing step is asked for: with quantity 0 the dialog opens, with quantity 3 and a
     * blank addresseeId the scanner starts, and with both set the send runs at once.
     */
    override fun onBalanceSelected(balance: Balance) {
        this.balance = balance

        if (quantity <= 0) {
            viewState.showQuantityDialog(balance)
        } else if (addresseeId.isBlank()) {
            viewState.startScanner()
        } else onSend()
    }

    /**
     * Routes exactly like onBalanceSelected.
     */
    override fun onTemplateSelected(balance: Balance) {
        this.balance = balance

        if (quantity <= 0) {
            viewState.showQuantityDialog(balance)
        } else if (addresseeId.isBlank()) {
            viewState.startScanner()
        } else onSend()
    }

    /**
     * After the dialog, a known recipient sends straight away; otherwise the scan comes next and
     * onScannerResult finishes the send.
     */
    fun onQuantityResult(result: QuantityDialog.Result) {
        quantity = result.quantity
        message = result.message
        if (addresseeId.isNotBlank()) {
            onSend()
        } else {
            viewState.startScanner()
        }
    }

    fun onScannerResult(data: QrData) {
        addresseeId = data.id
        onSend()
    }
    //endregion

    //region action
    private fun onSend() {
        // Loading is hidden in the success branch; the error branch hands over to onError instead.
        viewState.showLoading()
        interactor.sendCertificate(
            certificate = balance.certificate,
            quantity = quantity,
            message = message,
            addresseeId = addresseeId
        )
            .schedulerIoToMain()
            .subscribe({
                // State is cleared before leaving, so any later send must gather quantity and
                // recipient again.
                clearData()
                viewState.hideLoading()
                viewState.showToastMessage(R.string.quantity_certificate_transfer_success_operation)
                viewState.startMainActivity()
            }, {
                // Clearing on failure also drops an id that came from the USER_ID extra, so a
                // retry asks for the quantity and then a scan; balance itself is kept.
                clearData()
                onError(it)
            }).let { disposeOnPresenterDestroy(it) }
    }

    private fun clearData() {
        quantity = 0
        addresseeId = ""
        message = ""
    }
    //endregion

    private lateinit var balance: Balance
    /**
     * 0 means no quantity has been chosen yet, which makes a balance tap open the dialog.
     */
    private var quantity = 0
    private var message = ""

    /**
     * Set by the activity from its extra; blank means the recipient must be scanned.
     */
    var addresseeId: String = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        //region initialization
        interactor.observeBalance()
            .schedulerIoToMain()
            .subscribe({ balanceList ->
                val items = mutableListOf<Any>()

                // isOwner splits the balances into created (owned) and received groups.
                val created = balanceList.filter { it.isOwner }
                val received = balanceList.filter { !it.isOwner }

                // The created header appears whenever created items exist, but the received header
                // appears only when both groups do. For example, 0 created and 2 received gives
                // just the two balances, and both groups empty gives an empty list.
                if (created.isNotEmpty() && received.isEmpty()) {
                    items.add(R.string.base_certificate_list_created)
                    items.addAll(created)
                } else if (created.isEmpty() && received.isNotEmpty()) {
                    items.addAll(received)
                } else if (created.isNotEmpty() && received.isNotEmpty()) {
                    items.add(R.string.base_certificate_list_created)
                    items.addAll(created)
                    items.add(R.string.base_certificate_list_received)
                    items.addAll(received)
                }

                viewState.submitList(items)
                // An empty list, which happens only when there are no balances, shows the stub.
                viewState.setStubVisible(items.isEmpty())
            }, { onError(it) }).let { disposeOnPresenterDestroy(it) }
        //endregion
    }
}
