/*
 * Decides which optional containers OtherView shows by subscribing to visibility requests from
 * OtherInteractor. Each request goes through getConfig, which runs it through schedulerIoToMain,
 * sends results to the given callback and errors to onError, and holds the subscription until the
 * presenter is destroyed.
 */
package ru.taltenia.obs.ui.main.other

import io.reactivex.Observable
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.interactors.main.other.OtherInteractor
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class OtherPresenter @Inject constructor(
    private val interactor: OtherInteractor
) : BasePresenter<OtherView>() {

    @Suppress("MagicNumber")
    fun refreshUiState() {
        getConfig(interactor.isPresentVisible()) { viewState.setPresentContainerVisible(it) }
        getConfig(interactor.isPurchaseVisible()) { viewState.setPurchaseContainerVisible(false) }
        getConfig(interactor.isInvoiceVisible()) { viewState.setInvoiceContainerVisible(false) }
    }

    private fun <M> getConfig(request: Observable<M>, onSuccess: (m: M) -> Unit) {
        val disposable = request
            .schedulerIoToMain()
            .subscribe({ onSuccess(it) }, { onError(it) })

        disposeOnPresenterDestroy(disposable)
    }
}
