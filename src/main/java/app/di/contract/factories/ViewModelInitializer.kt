/*
 * Registers the starting inputs on the runtime builder. The first shows the current state, and the
 * second loads data through the parent factory's use case.
 */
package app.di.contract.factories

import ru.yoomoney.sdk.march.Out
import ru.yoomoney.sdk.march.RuntimeViewModelDependencies
import ru.yoomoney.sdk.march.input

class ViewModelInitializer(
    val parent: ViewModelFactory,
    val dependencies: RuntimeViewModelDependencies
) : Function1<Out.Builder, Unit> {

    override fun invoke(builder: Out.Builder) {
        val loadData = LoadDataAction(this)

        builder.input(ShowStateAction(this, builder))
        builder.input(loadData)
    }
}
