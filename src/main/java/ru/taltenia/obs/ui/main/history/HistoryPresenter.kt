/*
 * Drives HistoryView from the history interactor. On first attach it shows loading and subscribes
 * to the transaction stream, turning each emitted pair into a pager type and stub visibility.
 * onRefreshData only starts a refresh. Both subscriptions are disposed with the presenter.
 */
package ru.taltenia.obs.ui.main.history

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.interactors.main.history.HistoryInteractor
import ru.taltenia.obs.ui.BasePresenter
import ru.taltenia.obs.ui.main.history.adapters.HistoryPagerAdapter

@InjectViewState
class HistoryPresenter @Inject constructor(
    private val interactor: HistoryInteractor
) : BasePresenter<HistoryView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading()
        disposeOnPresenterDestroy(
            interactor.observeTransactions()
                .schedulerIoToMain()
                .subscribe({
                    viewState.hideLoading()
                    // For example, an empty first list with a non-empty second gives RIGHTS, and
                    // two empty lists give EMPTY, which also shows the stub.
                    val type = when {
                        it.first.isEmpty() && it.second.isEmpty() -> HistoryPagerAdapter.Type.EMPTY
                        it.first.isEmpty() -> HistoryPagerAdapter.Type.RIGHTS
                        it.second.isEmpty() -> HistoryPagerAdapter.Type.TRANSACTIONS
                        else -> HistoryPagerAdapter.Type.TRANSACTIONS_RIGHTS
                    }
                    viewState.setAdapterType(type)
                    viewState.setStubVisible(type == HistoryPagerAdapter.Type.EMPTY)
                }, { onError(it) })
        )
    }

    fun onRefreshData() {
        // Success is ignored here, and only the stream from onFirstViewAttach updates the view.
        disposeOnPresenterDestroy(
            interactor.refreshTransactions()
                .schedulerIoToMain()
                .subscribe({}, { onError(it) })
        )
    }
}
