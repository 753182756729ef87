/*
 * Suspending input that returns the result of the parent factory's use case.
 */
package app.di.contract.factories

class LoadDataAction(
    private val module: ViewModelInitializer
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        return module.parent.state.invoke()
    }
}
