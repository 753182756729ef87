/*
 * Turns a QR secret into a bitmap of the requested size and sends it to the view through the view
 * state.
 */
package ru.taltenia.obs.ui.main.home.card.qr

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.utils.CodeGenerator
import ru.taltenia.domain.interactors.main.home.QrInteractor
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class QrPresenter @Inject constructor(
        private val interactor: QrInteractor
) : BasePresenter<QrView>() {

    fun setQrSecret(width: Int, height: Int, qrSecret: String) {
        // The interactor maps the secret to the data that CodeGenerator encodes.
        viewState.setQrCode(CodeGenerator.generateQrCode(width, height, interactor.getQrData(qrSecret))!!)
    }
}
