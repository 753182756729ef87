/*
 * Suspending input that passes the builder's current state to the runtime's showState callback and
 * returns the result.
 */
package app.di.contract.factories

import ru.yoomoney.sdk.march.Out

class ShowStateAction(
    private val module: ViewModelInitializer,
    private val builder: Out.Builder
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        return module.dependencies.showState(builder.state)
    }
}
