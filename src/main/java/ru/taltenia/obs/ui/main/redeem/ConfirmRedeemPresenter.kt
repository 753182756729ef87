/*
 * Runs the redeem confirmation: the activity sets secret and fromIssuer and then calls one of two
 * confirm methods, which differ only in the interactor call. Each one shows loading and runs the
 * request on IO with results on the main thread. On success it hides loading, shows a toast and
 * moves to the main screen. Errors go to onError, and the subscription is disposed when the
 * presenter is destroyed.
 */
package ru.taltenia.obs.ui.main.redeem

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.interactors.main.ConfirmRedeemInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class ConfirmRedeemPresenter @Inject constructor(
    private val interactor: ConfirmRedeemInteractor
) : BasePresenter<ConfirmRedeemView>() {

    /**
     * Must be set before either confirm method runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var secret: String

    var fromIssuer: Boolean = false

    fun onConfirmByQrByIssuer() {
        viewState.showLoading()
        interactor.confirmRedeemByQrByIssuer(secret)
            .schedulerIoToMain()
            .subscribe({
                viewState.apply {
                    hideLoading()
                    showToastMessage(R.string.confirm_redeem_success)
                    startMainActivity()
                }
            }) { onError(it) }
            .disposeOnPresenterDestroy()
    }

    fun onConfirm() {
        viewState.showLoading()
        interactor.confirmRedeem(secret)
            .schedulerIoToMain()
            .subscribe({
                viewState.apply {
                    hideLoading()
                    showToastMessage(R.string.confirm_redeem_success)
                    startMainActivity()
                }
            }) { onError(it) }
            .disposeOnPresenterDestroy()
    }
}
