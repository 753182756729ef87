/*
 * Turns a requested confirmation kind into the confirmation actually used. Every interactive kind
 * becomes a redirect to a return URL, and a skipped confirmation becomes NoConfirmation.
 */
package app.di.contract.factories

import app.payment.model.Confirmation
import app.payment.model.ConfirmationRequest
import app.payment.model.ConfirmationSkipped
import app.payment.model.ExternalAppConfirmation
import app.payment.model.MobileConfirmation
import app.payment.model.NoConfirmation
import app.payment.model.RedirectConfirmation
import app.payment.model.ScriptConfirmation
import app.payment.model.WalletConfirmation
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters

class ConfirmationMapper(
    private val paymentParameters: PaymentParameters,
) : Function1<ConfirmationRequest, Confirmation> {
    override fun invoke(it: ConfirmationRequest): Confirmation {
        // The merchant's customReturnUrl is used when it is set; otherwise the fixed checkoutsdk
        // success URL is used.
        val returnUrl = paymentParameters.customReturnUrl ?: "checkoutsdk://success"
        // The when has no else branch but must be exhaustive, so a new ConfirmationRequest subtype
        // will not compile until it is mapped here.
        return when (it) {
            is ExternalAppConfirmation,
            is MobileConfirmation,
            is ScriptConfirmation,
            is WalletConfirmation -> RedirectConfirmation(
                returnUrl = returnUrl,
            )
            is ConfirmationSkipped -> NoConfirmation
        }
    }
}
