/*
 * Starts the checkout runtime in the Idle state, with a ViewModelInitializer that keeps this
 * factory so that later inputs can call its use case.
 */
package app.di.contract.factories

import app.payment.flow.CheckoutState
import app.payment.flow.PaymentOptionUseCase
import ru.yoomoney.sdk.march.Out
import ru.yoomoney.sdk.march.RuntimeViewModelDependencies

class ViewModelFactory(
    val state: PaymentOptionUseCase
) : Function1<RuntimeViewModelDependencies, Out> {

    override operator fun invoke(dependencies: RuntimeViewModelDependencies) =
        Out.invoke(CheckoutState.Idle, ViewModelInitializer(this, dependencies))
}
