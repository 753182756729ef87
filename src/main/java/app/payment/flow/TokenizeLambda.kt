/*
 * Builder step run when PreTokenize receives Tokenize; it registers TokenizeInput and then
 * PaymentStateLambda, each given this step and the builder.
 */
package app.payment.flow

import ru.yoomoney.sdk.march.Out
import ru.yoomoney.sdk.march.input

internal class TokenizeLambda(val reducer: CheckoutReducer, val action: Action) :
    (Out.Builder<CheckoutState, Action>) -> Unit {

    override fun invoke(builder: Out.Builder<CheckoutState, Action>) {
        builder.input(TokenizeInput(this, builder))
        builder.input(PaymentStateLambda(this, builder))
    }
}
