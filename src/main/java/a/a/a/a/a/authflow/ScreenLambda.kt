/*
 * Suspending callable that runs the block's store logic on builder.state, read at each call rather
 * than at construction.
 */
package a.a.a.a.a.authflow

import ru.yoomoney.sdk.march.Out

internal class ScreenLambda(
    private val block: ScreenBlock,
    private val builder: Out.Builder<AuthState, AuthAction>,
) {
    suspend operator fun invoke() =
        block.store.logic(builder.state)
}
