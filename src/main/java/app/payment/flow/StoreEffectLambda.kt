/*
 * Suspending step that returns the result of the reducer's payment option use case.
 */
package app.payment.flow

internal class StoreEffectLambda(
    private val store: RestartEffectLambda
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        return store.reducer.paymentOptionUseCase.invoke()
    }
}
