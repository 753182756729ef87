/*
 * Runs tokenization by building a gateway request from the loading state's payment data and the
 * action's option info.
 */
package app.payment.flow

import ru.yoomoney.sdk.march.Out

internal class PaymentStateLambda(
    private val store: TokenizeLambda,
    private val builder: Out.Builder<*, *>
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        // The state must be Loading and the action must be Tokenize, or these casts throw.
        val state = builder.state as CheckoutState.Loading
        val action = store.action as TokenizeContract.Action.Tokenize
        val gatewayRequest = ViewUtils.createGatewayRequest(
            state.paymentData,
            action.paymentOptionInfo,
        )
        return store.reducer.tokenizeUseCase.invoke(gatewayRequest)
    }
}
