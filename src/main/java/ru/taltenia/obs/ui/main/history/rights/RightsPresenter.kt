/*
 * Drives RightsView from RightsInteractor. When the first view attaches, it subscribes to the
 * transaction stream and pushes each emission to the view. onRefresh starts a refresh and acts
 * only when it fails. Both subscriptions are disposed when the presenter is destroyed.
 */
package ru.taltenia.obs.ui.main.history.rights

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.domain.interactors.main.history.RightsInteractor
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class RightsPresenter @Inject constructor(
        private val interactor: RightsInteractor
) : BasePresenter<RightsView>() {

    /**
     * Holds the latest emission in its original order, which the fragment reads to size its view
     * cache.
     */
    lateinit var lst: List<RightTransaction>

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.observeTransactions()
                .schedulerIoToMain()
                .subscribe({ list ->
                    viewState.hideRefreshing()
                    lst = list
                    // This line must follow the lst assignment, because the view reads
                    // presenter.lst.
                    viewState.setRecycleViewSize()
                    // Sorting by createDate and then reversing puts the newest items first. For
                    // example, dates 1, 3, 2 become 3, 2, 1.
                    viewState.submitList(list.sortedBy { it.createDate }.reversed())
                    viewState.setStubVisible(list.isEmpty())

                    viewState.scrollAdapterToTop()
                }, { e ->
                    viewState.hideRefreshing()
                    onError(e)
                })
                .disposeOnPresenterDestroy()
    }

    /**
     * The success handler is empty. A failure hides the spinner and passes the error to onError.
     */
    fun onRefresh() {
        interactor.refreshTransactions()
                .schedulerIoToMain()
                .subscribe({ }, { e ->
                    viewState.hideRefreshing()
                    onError(e)
                })
                .disposeOnPresenterDestroy()
    }
}
