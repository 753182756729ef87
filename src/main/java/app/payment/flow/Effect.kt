/*
 * Side-effect messages of the checkout flow, delivered through the reducer's showEffect callback.
 * The singletons override toString with an "Effect." prefix, which tells them apart from the
 * Action objects of the same name.
 */
package app.payment.flow

import app.payment.repository.tokenize.TokenizeOutputModel
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.Amount

internal sealed class Effect {

    object RestartProcess : Effect() {
        override fun toString(): String = "Effect.RestartProcess"
    }

    object CancelProcess : Effect() {
        override fun toString(): String = "Effect.CancelProcess"
    }

    data class PaymentAuthRequired(val charge: Amount) : Effect() {
        override fun toString(): String = "PaymentAuthRequired(charge=$charge)"
    }

    data class TokenizeComplete(val tokenizeOutputModel: TokenizeOutputModel) : Effect()
}
