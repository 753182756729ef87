/*
 * Drives the send screen: it streams balances into a sectioned list and gathers a balance, a
 * quantity and an addressee before calling the interactor's send. Selecting a balance either opens
 * the quantity dialog or fixes the quantity at 1, and trySend then asks for whichever input is
 * still missing. The fields balance, addresseeId, quantity and message are shared state, filled by
 * the view or the selection callbacks and reset by clearData after each send attempt. All Rx work
 * runs through schedulerIoToMain and is handed to disposeOnPresenterDestroy.
 */
package ru.taltenia.obs.ui.main.send

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.interactors.main.SendInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter
import ru.taltenia.obs.ui.main.home.adapters.BalanceAdapter

@InjectViewState
class SendPresenter @Inject constructor(
        private val interactor: SendInteractor
) : BasePresenter<SendView>(), BalanceAdapter.OnActionListener {

    /**
     * Set by the selection callbacks; trySend reads it in its dialog and send branches, so a
     * selection must happen before those branches are reached.
     */
    lateinit var balance: Balance

    var addresseeId: String = ""
    /**
     * -1 marks that no quantity has been chosen yet; trySend treats any value of 0 or less as
     * missing.
     */
    var quantity: Int = -1

    var message: String = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val disposable = interactor.observeBalance()
                .schedulerIoToMain()
                .subscribe({
                    // Int entries are string resource ids shown as section titles, and the rest
                    // are Balance rows; for example two owned and one received balance give five
                    // items: created title, two owned, received title, one received.
                    val list = mutableListOf<Any>()

                    val createdList = it.filter { it.isOwner }
                    val receivedList = it.filter { !it.isOwner }

                    val isCreated = createdList.isNotEmpty()
                    val isReceived = receivedList.isNotEmpty()

                    // Each group gets a title header, except when only received balances exist
                    if (isCreated && !isReceived) {
                        list += R.string.base_certificate_list_created
                        list.addAll(createdList)
                    } else if (!isCreated && isReceived) {
                        list.addAll(receivedList)
                    } else if (isCreated && isReceived) {
                        list += R.string.base_certificate_list_created
                        list.addAll(createdList)
                        list += R.string.base_certificate_list_received
                        list.addAll(receivedList)
                    }

                    viewState.submitList(list)
                    // An empty balance list leaves the list empty, so the stub is shown.
                    viewState.setStubVisible(list.isEmpty())
                }, { onError(it) })
        disposeOnPresenterDestroy(disposable)

    }

    fun onRefreshBalance() {
        val disposable = interactor.refreshBalance()
                .schedulerIoToMain()
                .subscribe({ viewState.hideRefresh() }, {
                    viewState.hideRefresh()
                    onError(it)
                })
        disposeOnPresenterDestroy(disposable)
    }

    override fun onRedeemingHeaderSelected() {
    }

    override fun onSpentHeaderSelected() {
    }

    override fun onBalanceSelected(balance: Balance) {
        this.balance = balance

        // Example: a balance with quantity 5 opens the dialog to choose an amount, while quantity
        // 1 goes straight to trySend with one unit, which still opens the scanner if no addressee
        // is set.
        if (balance.quantity > 1) viewState.showQuantityDialog(balance) else {
            quantity = 1
            trySend()
        }
    }

    override fun onTemplateSelected(balance: Balance) {
        this.balance = balance

        if (balance.quantity > 1) viewState.showQuantityDialog(balance) else {
            quantity = 1
            trySend()
        }
    }

    fun trySend() {
        when {
            // The order matters: a missing addressee is asked for before a missing quantity.
            addresseeId.isBlank() -> viewState.startScanner()
            quantity <= 0 -> viewState.showQuantityDialog(balance)
            else -> onSend(balance)
        }
    }

    private fun onSend(balance: Balance) {
        viewState.showLoading()

        val disposable = interactor.send(balance, quantity, message, addresseeId)
                .schedulerIoToMain()
                .subscribe(
                        {
                            // Both outcomes reset the addressee to blank and the quantity to 0, so
                            // the next trySend asks for both again.
                            clearData()
                            viewState.hideLoading()
                            viewState.showToastMessage(R.string.send_certificate_success_operation)
                            viewState.startMainActivity()
                        },
                        {
                            clearData()
                            onError(it)
                        }
                )
        disposeOnPresenterDestroy(disposable)
    }

    private fun clearData() {
        addresseeId = ""
        quantity = 0
        message = ""
    }

}
