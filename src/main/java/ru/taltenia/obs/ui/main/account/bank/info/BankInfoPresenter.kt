/*
 * Loads the bank account for the bank info screen: configUI shows a loader and runs the
 * interactor's request, hides the loader whichever way the request ends, and passes failures to
 * onError.
 */
package ru.taltenia.obs.ui.main.account.bank.info

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.network.responses.BankAccount
import ru.taltenia.domain.enums.LegalType
import ru.taltenia.domain.interactors.main.account.bank.BankInfoInteractor
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class BankInfoPresenter @Inject constructor(
    private val interactor: BankInfoInteractor
) : BasePresenter<BankInfoView>() {

    lateinit var bankInfo: BankAccount
    var legalType: LegalType = LegalType.LegalEntity

    fun configUI() {
        viewState.showLoading()
        interactor.configUI()
            .schedulerIoToMain()
            .subscribe({
                viewState.hideLoading()
                // Reads the interactor's bankData rather than the emitted value, so the interactor
                // must fill bankData before it signals success.
                bankInfo = interactor.bankData[0]
                viewState.setData()
            }, {
                viewState.hideLoading()
                onError(it)
            })

    }
}
