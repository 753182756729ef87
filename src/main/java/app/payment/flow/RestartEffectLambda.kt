/*
 * Builder step the reducer runs when Error receives LoadContract; it registers ShowLoadingInput
 * and then StoreEffectLambda as inputs, in that order.
 */
package app.payment.flow

import ru.yoomoney.sdk.march.Out
import ru.yoomoney.sdk.march.input

internal class RestartEffectLambda(val reducer: CheckoutReducer) :
    (Out.Builder<CheckoutState, Action>) -> Unit {

    override fun invoke(builder: Out.Builder<CheckoutState, Action>) {
        builder.input(ShowLoadingInput(this, builder))
        builder.input(StoreEffectLambda(this))
    }
}
