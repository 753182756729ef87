/*
 * Holds the state of the agent transfer form and turns widget events into view commands.
 * setupBalance must be called first, because it sets balance and the nominal and currency that the
 * texts are built from. The amount shown is nominal times quantity. The confirm button is enabled
 * while either rights or sending certificates is on. onConfirm checks the name and quantity and
 * asks for the scanner, and onTransferToAgent then sends the scanned id with the form state to the
 * interactor.
 */
package ru.taltenia.obs.ui.main.home.card.agent

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.enums.Currency
import ru.taltenia.domain.interactors.main.home.AgentInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter

/**
 * Commands sent to viewState are passed on to the attached AgentView by Moxy.
 */
@InjectViewState
class AgentPresenter @Inject constructor(private val interactor: AgentInteractor) : BasePresenter<AgentView>() {

    /**
     * Сертификат
     */
    private lateinit var balance: Balance

    /**
     * Количество единиц сертификата
     */
    private var quantity: Int = 0

    /**
     * Номинал сертификата
     */
    private var nominal: Int = 0

    /**
     * Максимально возможное кол-во единиц сертификата
     */
    private var maxQuantity: Int = 0

    /**
     * Валюта сертификата
     */
    private var currency: Currency = Currency.RUB

    /**
     * Имеет ли права
     */
    private var hasRights: Boolean = true

    /**
     * Имеет ли право отсылать сертификаты
     */
    private var sendCertificates: Boolean = false

    /**
     * Имя агента
     */
    var agentName = ""

    /**
     * Сообщение для агента
     */
    var message = ""

    /**
     * Resets quantity to 0 and loads nominal, currency and the available quantity from the
     * balance. A nominal of zero or less shows the absent texts instead of numbers.
     */
    fun setupBalance(balance: Balance) {
        this.balance = balance

        quantity = 0
        nominal = balance.certificate.nominal
        currency = balance.certificate.currency

        maxQuantity = this.balance.quantity

        with(viewState) {
            setQuantityText(quantity.toString())

            if (nominal <= 0) {
                setNominalAbsent()
                setAmountAbsent()
            } else updateTexts()
        }
    }

    /**
     * A typed 0 is kept as it is, a negative value such as -3 is replaced by 1 with a toast and
     * the field is rewritten, and any positive value is taken as it is.
     */
    fun onQuantityChanged(result: Int) {
        when {
            result == 0 -> quantity = 0
            result < 1 -> {
                quantity = 1
                viewState.apply {
                    showToastMessage(R.string.agent_error_transfer_one_certificate)
                    setQuantityText(quantity.toString())
                }
            }
            else -> quantity = result
        }
        updateTexts()
    }

    /**
     * Confirm stays enabled while at least one of the two switches is on and is disabled when both
     * are off.
     */
    fun onRightsChanged(rights: Boolean) {
        this.hasRights = rights
        viewState.setConfirmEnable(hasRights || this.sendCertificates)
    }

    fun onSendCertificateChanged(send: Boolean) {
        this.sendCertificates = send
        // Switching sending on starts at 1 unit and switching it off resets to 0.
        this.quantity = if (send) 1 else 0
        with(viewState) {
            setQuantityText(quantity.toString())
            setQuantityContainerVisible(send)
            setConfirmEnable(hasRights || sendCertificates)
        }
    }

    fun onAdd() {
        quantity++
        viewState.setQuantityText(quantity.toString())
    }

    fun onRemove() {
        // This button cannot take quantity below 1, so at 1 or less it only shows a toast saying
        // at least one certificate is needed.
        if (quantity <= 1) {
            viewState.showToastMessage(R.string.agent_error_transfer_one_certificate)
        } else viewState.setQuantityText((--quantity).toString())
    }

    /**
     * Returns early when nominal is not positive, which keeps the absent texts set by
     * setupBalance. For example, nominal 1000 and quantity 3 give an amount of 3000, formatted by
     * addSpaces.
     */
    private fun updateTexts() {
        if (nominal <= 0) return

        viewState.apply {
            setNominal(nominal.addSpaces(), currency.character)
            setAmount((nominal * quantity).addSpaces(), currency.character)
        }
    }

    /**
     * A blank name sets the name error and stops here. When sending is on, quantity must be at
     * least 1 before the scanner opens. With only rights on, the scanner opens directly, and with
     * both switches off nothing happens.
     */
    fun onConfirm() {
        if (agentName.isNotBlank()) {
            when {
                (sendCertificates && hasRights) -> {
                    if (quantity >= 1) {
                        viewState.startScannerActivity()
                    } else viewState.showToastMessage(R.string.agent_invalid_quantity)
                }
                hasRights -> {
                    viewState.startScannerActivity()
                }
                sendCertificates -> {
                    if (quantity >= 1) {
                        viewState.startScannerActivity()
                    } else viewState.showToastMessage(R.string.agent_invalid_quantity)
                }
            }
        } else viewState.setAgentNameError(R.string.agent_name_empty)
    }

    /**
     * Sends the certificate, quantity, message, both flags, the trimmed name and the scanned id.
     * The request runs through schedulerIoToMain, and its subscription is disposed when the
     * presenter is destroyed.
     */
    fun onTransferToAgent(data: QrData) {
        viewState.showLoading()

        disposeOnPresenterDestroy(
                interactor.transferToAgent(balance.certificate, quantity, message,
                        hasRights, sendCertificates, agentName.trim(), data.id)
                        .schedulerIoToMain()
                        .subscribe({
                            // On success the loader is hidden and MainActivity becomes the root
                            // screen, while errors go to onError.
                            viewState.apply {
                                showToastMessage(R.string.agent_success)
                                hideLoading()
                                startMainActivity()
                            }
                        }, { onError(it) })
        )
    }
}
