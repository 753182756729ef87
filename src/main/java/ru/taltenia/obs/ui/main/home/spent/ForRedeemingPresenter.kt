/*
 * Loads the balances awaiting redemption once, when the first view attaches, and pushes them
 * through the view state. It also acts as the adapter's click listener, turning a selected Balance
 * into a request to open its card.
 */
package ru.taltenia.obs.ui.main.home.spent

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.interactors.main.home.ForRedeemingInteractor
import ru.taltenia.domain.storage.PreferenceStorage
import ru.taltenia.obs.ui.BasePresenter
import ru.taltenia.obs.ui.main.home.adapters.ForRedeemingAdapter

@InjectViewState
class ForRedeemingPresenter @Inject constructor(private val interactor: ForRedeemingInteractor,
                                                private val pref: PreferenceStorage): BasePresenter<ForRedeemingView>(), ForRedeemingAdapter.OnActionListener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading()
        val disposable = interactor.getCertForRedeemingBalance().schedulerIoToMain().subscribe({
            viewState.hideLoading()
            viewState.setStubVisible(it.isEmpty())
            viewState.submitList(it)
        }, {
            onError(it)
        })
        // The subscription is disposed only when the presenter is destroyed, so a result that
        // arrives while no view is attached is still queued.
        disposeOnPresenterDestroy(disposable)
    }

    override fun onSpentSelected(transaction: Balance) {
        viewState.startBalanceCard(transaction)
    }
}
