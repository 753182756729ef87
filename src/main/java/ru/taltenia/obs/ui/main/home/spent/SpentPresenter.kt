/*
 * Loads the spent list when the first view attaches and turns adapter selections into card-opening
 * commands on the view state.
 */
package ru.taltenia.obs.ui.main.home.spent

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.interactors.main.home.SpentInteractor
import ru.taltenia.domain.storage.PreferenceStorage
import ru.taltenia.obs.ui.BasePresenter
import ru.taltenia.obs.ui.main.home.adapters.SpentAdapter

@InjectViewState
class SpentPresenter @Inject constructor(
    private val interactor: SpentInteractor,
    private val pref: PreferenceStorage
) : BasePresenter<SpentView>(), SpentAdapter.OnActionListener {

    /**
     * Moxy calls this once per presenter, so a view that comes back after a rotation gets the list
     * from the view state's queue instead of starting a new load.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showLoading()
        // The work runs on the io scheduler and the results arrive on main; errors are passed to
        // onError.
        interactor.getSpentBalance()
            .schedulerIoToMain()
            .subscribe({ list ->
                viewState.hideLoading()
                viewState.submitList(list)

            }, { e -> onError(e) })
            .disposeOnPresenterDestroy()
    }

    override fun onSpentSelected(transaction: Transaction) {
        viewState.startTransctionCard(transaction)
    }
}
