/*
 * Defines every input the checkout reducer reacts to: contract-load results, tokenization requests
 * and outcomes, user toggles and navigation commands. Variants that carry data hold the loaded
 * output model, an error, the option to tokenize or the charge needing authorization, and the rest
 * are singletons. CheckoutReducer matches these per state and skips any action its current state
 * does not list.
 */
package app.payment.flow

import app.payment.model.PaymentOptionInfo
import app.payment.repository.selection.PaymentOptionOutputModel
import app.payment.repository.tokenize.TokenizeOutputModel
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.Amount

internal sealed class Action {

    object LoadContract : Action()

    data class LoadContractSuccess(val outputModel: PaymentOptionOutputModel) : Action()

    data class LoadContractFailed(val error: Throwable) : Action()

    /**
     * paymentOptionInfo defaults to null, and the reducer puts it into the new Loading state
     * exactly as given.
     */
    data class Tokenize(
        val paymentOptionInfo: PaymentOptionInfo? = null
    ) : Action()

    data class TokenizeFailed(val error: Throwable) : Action()

    data class TokenizeSuccess(val content: TokenizeOutputModel) : Action()

    object RestartProcess : Action() {
        override fun toString(): String = "Action.RestartProcess"
    }

    data class ChangeSavePaymentMethod(val savePaymentMethod: Boolean) : Action()

    data class ChangeAllowWalletLinking(val isAllowed: Boolean) : Action()

    data class PaymentAuthRequired(val charge: Amount) : Action()

    object Retry : Action()

    object CancelProcess : Action()

    object Back : Action()

    object Logout : Action()

    object Close : Action()
}
