/*
 * Loads either a rights transaction or a certificate through the interactor, runs the work on the
 * IO scheduler, and delivers the result to the view state on the main thread. Each call shows
 * loading before it starts and hides it on success, while failures go to onError. Every
 * subscription is disposed when the presenter is destroyed.
 */
package ru.taltenia.obs.ui.main.history.rights.card

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.interactors.main.history.RightsCardInteractor
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class RightsCardPresenter @Inject constructor(
    private val interactor: RightsCardInteractor
) : BasePresenter<RightsCardView>() {

    fun getTransactionById(transactionId: String) {
        viewState.showLoading()

        interactor.getRightTransactionById(transactionId)
            .schedulerIoToMain()
            .subscribe({
                viewState.hideLoading()
                // Only an exactly empty certificateId selects the reduced layout; any other value,
                // even " ", goes to the full certificate binding.
                if (it.certificateId != "") {
                    viewState.bind(it)
                } else {
                    viewState.bindWithoutObsDef(it)
                }
            }, {
                onError(it)
            })
            .disposeOnPresenterDestroy()
    }

    fun getCertificateInfo(certificateId: String) {
        viewState.showLoading()

        interactor.getCertificateById(certificateId)
            .schedulerIoToMain()
            .subscribe({
                viewState.hideLoading()
                // The view opens the purchase screen with the certificate it has just fetched.
                viewState.startPurchaseActivity(it)
            }, {
                onError(it)
            })
            .disposeOnPresenterDestroy()
    }
}
