/*
 * Matches AuthInputBlock: a builder block that registers the AuthStore's logic for the builder's
 * current state as the input source.
 */
package a.a.a.a.a.authflow

import ru.yoomoney.sdk.march.Out
import ru.yoomoney.sdk.march.input

internal class InputCodeBlock(
    private val store: AuthStore,
) : Function1<Out.Builder<AuthState, AuthAction>, Unit> {
        override fun invoke(
        builder: Out.Builder<AuthState, AuthAction>,
    ) = builder.input {
        store.logic(builder.state)
    }
}
