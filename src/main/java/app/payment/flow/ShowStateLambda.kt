/*
 * Suspending step that hands the builder's current state to the reducer's showState, reached
 * through the owning AuthorizeLambda.
 */
package app.payment.flow

import ru.yoomoney.sdk.march.Out

internal class ShowStateLambda(
    private val owner: AuthorizeLambda,
    private val builder: Out.Builder<CheckoutState, Action>
) {

    suspend operator fun invoke(): Action = owner.reducer.showState(builder.state)
}
