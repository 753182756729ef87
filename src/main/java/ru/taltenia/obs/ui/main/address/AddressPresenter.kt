/*
 * Builds the QR code for the address screen and turns push notifications into navigation. On the
 * first attach it encodes the interactor's address text as a QR bitmap and sends it to the view
 * state. It is registered with the PushConnector only between onResume and onPause, and each
 * recognised operator leads to one of the view's start commands.
 */
package ru.taltenia.obs.ui.main.address

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.utils.CodeGenerator
import ru.taltenia.domain.entities.dagger.PushConnector
import ru.taltenia.domain.interactors.main.AddressInteractor
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class AddressPresenter @Inject constructor(
    private val interactor: AddressInteractor,
    private val connector: PushConnector
) : BasePresenter<AddressView>() {

    // Leaves the address screen once a push about the finished operation arrives
    private val onReceiveMessage = object  : PushConnector.OnReceiveMessage {
        // Operators other than the four listed are ignored. For example, REDEEMING with success
        // false goes to startMainActivity and with true to startHistoryActivity; RECEIVING_OBS and
        // INFO ignore success.
        override fun onReceive(operator: String, success: Boolean) {
            when (operator) {
                "RECEIVING_OBS" -> {
                    viewState.startMainActivity()
                }
                "RECEIVING_RIGHTS" -> {
                    if (success) {
                        viewState.startHistoryRightsActivity()
                    } else {
                        viewState.startMainActivity()
                    }
                }
                "REDEEMING" -> {
                    if (success) {
                        viewState.startHistoryActivity()
                    } else {
                        viewState.startMainActivity()
                    }
                }
                "INFO" -> {
                    viewState.startMainActivity()
                }
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // onFirstViewAttach runs once per presenter, so the bitmap is generated once and the view
        // state replays it to views that attach later.
        val bitmap = CodeGenerator.generateQrCode(interactor.getAddressText())
        // A null result from the generator makes the !! throw here.
        viewState.setQrCode(bitmap!!)
    }

    fun onResume() {
        // The same listener instance is added here and removed in onPause, so the removal matches
        // this registration.
        connector.addOnReceiveMessage(onReceiveMessage)
    }

    fun onPause() {
        connector.removeOnReceiveMessage(onReceiveMessage)
    }
}
