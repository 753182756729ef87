/*
 * Drives the account screen. It sets the user IDs and version text once, then on each configUI
 * call runs the interactor's config request through schedulerIoToMain and sends the email and bank
 * texts to the view. The email and bank values are read from the interactor again on every access.
 * The loading indicator is shown before the request and hidden on both success and error.
 */
package ru.taltenia.obs.ui.main.account

import io.reactivex.Observable

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.interactors.main.account.AccountInteractor
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class AccountPresenter @Inject constructor(private val interactor: AccountInteractor) : BasePresenter<AccountView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setUserIdText(interactor.getUserId())
        viewState.setPublicUserIdText(interactor.getPublicUserId())
        viewState.setAppVersionText(interactor.getAppVersion())
        viewState.setUserIdContainerVisible(false)
    }

    fun configUI() {
        viewState.showLoading()
        interactor.configUI().schedulerIoToMain().subscribe({
            viewState.hideLoading()
            // Empty values are skipped, so the view keeps the text or default it already shows.
            if (emailFromPref.isNotEmpty()) viewState.setEmailDescription(emailFromPref)
            if (bankData.isNotEmpty()) viewState.setBankDescription(bankData)
        }, { e ->
            viewState.hideLoading()
            onError(e)
        })
    }

    val emailFromPref: String get() = interactor.getConfirmedEmail()
    val bankData: String get() = interactor.getBankData()

    private fun <M> getConfig(request: Observable<M>, onSuccess: (M) -> Unit) {
        val disposable = request.schedulerIoToMain()
            .subscribe({
                onSuccess(it)
            }) { e ->
                onError(e)
            }
        // Tying the subscription to the presenter's lifetime ends it when the presenter is
        // destroyed.
        disposeOnPresenterDestroy(disposable)
    }

    fun refreshUiState() {}
}
