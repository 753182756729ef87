/*
 * Drives TransactionsView from TransactionsInteractor: it observes the transaction list from the
 * first view attach and starts refreshes when asked. Each emitted list clears the spinner, is
 * sorted newest first, toggles the empty stub and scrolls to the top. Both subscriptions are
 * disposed when the presenter is destroyed.
 */
package ru.taltenia.obs.ui.main.history.transactions

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.interactors.main.history.TransactionsInteractor
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class TransactionsPresenter @Inject constructor(
    private val interactor: TransactionsInteractor  ): BasePresenter<TransactionsView>() {

    /**
     * Runs once per presenter, not on every reattach; views attaching later get the state through
     * the view state's replay.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Entries are sorted by entryId ascending, then reversed, so ids 2, 5, 3 are shown as 5,
        // 3, 2.
        val disposable = interactor.observeTransactions()
            .schedulerIoToMain()
            .subscribe({ list ->
                viewState.hideRefreshing()
                // newest entries first
                viewState.submitList(list.sortedBy { it.entryId }.reversed())
                // The stub is shown only for an empty list, for example when zero transactions
                // arrive, and hidden otherwise.
                viewState.setStubVisible(list.isEmpty())
                viewState.scrollAdapterToTop()
            }, { e ->
                viewState.hideRefreshing()
                onError(e)
            })
        disposeOnPresenterDestroy(disposable)
    }

    fun onRefresh() {
        // The success handler is empty: the list is updated only by the observation started in
        // onFirstViewAttach, and the spinner is cleared only there or when a stream fails.
        val disposable = interactor.refreshTransactions()
            .schedulerIoToMain()
            .subscribe({   }, { e ->
                viewState.hideRefreshing()
                onError(e)
            })
        disposeOnPresenterDestroy(disposable)
    }
}
