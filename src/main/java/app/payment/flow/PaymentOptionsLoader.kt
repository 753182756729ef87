/*
 * Turns the user's selected payment option into the Action that ends contract loading. load reads
 * the selected id and looks it up among the already loaded options. It reports every outcome as an
 * Action instead of throwing.
 */
package app.payment.flow

import app.payment.model.PaymentOption
import app.payment.model.PaymentOptionNotFoundException
import app.payment.model.WalletConfirmation
import app.payment.repository.CheckPaymentAuthRequiredGateway
import app.payment.repository.GetLoadedPaymentOptionListRepository
import app.payment.repository.PaymentOptionRepository
import app.payment.repository.selection.PaymentOptionOutputModel

internal class PaymentOptionsLoader(
    private val getLoadedPaymentOptionListRepository: GetLoadedPaymentOptionListRepository,
    private val checkPaymentAuthRequiredGateway: CheckPaymentAuthRequiredGateway,
    private val paymentOptionRepository: PaymentOptionRepository
) : PaymentOptionUseCase {

    override suspend fun load(): Action {
        // When no option is selected, load returns RestartProcess rather than a failure.
        val paymentOptionId: Int = paymentOptionRepository.selectedId()
            ?: return Action.RestartProcess

        // The first option with a matching id is used; if none matches, the result is
        // LoadContractFailed carrying that id.
        val selectedPaymentOption: PaymentOption = getLoadedPaymentOptionListRepository.loadedPaymentOptions()
            .firstOrNull { it.id == paymentOptionId } ?: return Action.LoadContractFailed(
                error = PaymentOptionNotFoundException(
                    paymentOptionId = paymentOptionId
                )
            )

        // Wallet linking is available only for a WalletConfirmation option that needs payment
        // auth; && short-circuits, so the gateway is queried only for wallet options.
        return Action.LoadContractSuccess(
            PaymentOptionOutputModel(
                paymentOptionInfo = selectedPaymentOption,
                isWalletLinkingAvailable = selectedPaymentOption is WalletConfirmation && checkPaymentAuthRequiredGateway.isPaymentAuthRequired()
            )
        )
    }
}
