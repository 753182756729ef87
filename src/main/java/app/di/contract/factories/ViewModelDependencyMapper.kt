/*
 * Builds the checkout view model from one set of runtime dependencies. The runtime's showState,
 * showEffect and source callbacks go into a fresh CheckoutReducer, together with the payment
 * parameters and the option, tokenize and logout use cases. The two reporters, the payments router
 * and the processor go to the view model itself.
 */
package app.di.contract.factories

import app.payment.flow.CheckoutReducer
import app.payment.flow.CheckoutViewModel
import app.payment.flow.PaymentOptionUseCase
import app.payment.flow.TokenizeUseCase
import app.payment.logout.LogoutUseCase
import app.payment.metrics.ContractReporter
import app.payment.metrics.ErrorScreenReporter
import app.payment.metrics.PaymentsProcessor
import app.payment.metrics.PaymentsRouter
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.yoomoney.sdk.march.RuntimeViewModelDependencies

class ViewModelDependencyMapper(
    private val repository: ContractReporter,
    private val interactor: ErrorScreenReporter,
    private val paymentParameters: PaymentParameters,
    private val sessionStorage: PaymentOptionUseCase,
    private val router: TokenizeUseCase,
    private val reporter: LogoutUseCase,
    private val processor: PaymentsRouter,
    private val flowProcessor: PaymentsProcessor
) : Function1<RuntimeViewModelDependencies, CheckoutViewModel> {
    /**
     * Each call creates a new reducer. Arguments line up by type rather than by field name: router
     * supplies tokenizeUseCase, reporter supplies logoutUseCase, and processor supplies
     * paymentRouter.
     */
    override fun invoke(dependencies: RuntimeViewModelDependencies) =
        CheckoutViewModel(
            model = repository,
            fallbackInteractor = interactor,
            reducer = CheckoutReducer(
                showState = dependencies.showState,
                showEffect = dependencies.showEffect,
                sendToSelf = dependencies.source,
                paymentParameters = paymentParameters,
                paymentOptionUseCase = sessionStorage,
                tokenizeUseCase = router,
                logoutUseCase = reporter
            ),
            paymentRouter = processor,
            processor = flowProcessor
        )
}
