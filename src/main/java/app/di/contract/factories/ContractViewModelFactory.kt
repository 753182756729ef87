/*
 * Builds the Contract screen's view model as a RuntimeViewModel under the name "Contract". Each
 * get() call reads all eight providers once. It then hands a ContractInitial and a ContractLogic
 * the use cases, payment parameters, reporters, PaymentsRouter and PaymentsProcessor. The result
 * goes through Dagger's Preconditions.checkNotNull, which throws a NullPointerException with the
 * given message on null and otherwise returns the same object, typed only as Any.
 */
package app.di.contract.factories

import app.logout.LogoutUseCase
import app.metrics.ContractReporter
import app.metrics.ErrorScreenReporter
import app.metrics.PaymentsProcessor
import app.metrics.PaymentsRouter
import androidx.lifecycle.ViewModel
import app.payment.flow.PaymentOptionUseCase
import app.payment.flow.TokenizeUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.yoomoney.sdk.march.RuntimeViewModel

class ContractViewModelFactory(
    val module: ApiModule,
    val selectPaymentOptionUseCaseProvider: Provider<PaymentOptionUseCase>,
    val tokenizeUseCaseProvider: Provider<TokenizeUseCase>,
    val paymentParametersProvider: Provider<PaymentParameters>,
    val logoutUseCaseProvider: Provider<LogoutUseCase>,
    val reporterProvider: Provider<ContractReporter>,
    val errorScreenReporterProvider: Provider<ErrorScreenReporter>,
    val userAuthTypeParamProvider: Provider<PaymentsRouter>,
    val userAuthTokenTypeParamProvider: Provider<PaymentsProcessor>
) : Factory<Any> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun get(): Any {
        // Fetched once and used twice below, so ContractInitial and ContractLogic get the same
        // instance even if the provider would return a fresh one on each get().
        val selectPaymentOptionUseCase: PaymentOptionUseCase = selectPaymentOptionUseCaseProvider.get()
        val tokenizeUseCase: TokenizeUseCase = tokenizeUseCaseProvider.get()
        val paymentParameters: PaymentParameters = paymentParametersProvider.get()
        val logoutUseCase: LogoutUseCase = logoutUseCaseProvider.get()
        val reporter: ContractReporter = reporterProvider.get()
        val errorScreenReporter: ErrorScreenReporter = errorScreenReporterProvider.get()
        val userAuthTypeParam: PaymentsRouter = userAuthTypeParamProvider.get()
        val userAuthTokenTypeParam: PaymentsProcessor = userAuthTokenTypeParamProvider.get()
        // The argument order of ContractLogic is positional and differs from the order the
        // providers are read in, so keep it matched to the constructor when editing.
        return Preconditions.checkNotNull<ViewModel>(
            RuntimeViewModel(
                "Contract",
                ContractInitial(selectPaymentOptionUseCase),
                ContractLogic(
                    reporter,
                    errorScreenReporter,
                    paymentParameters,
                    selectPaymentOptionUseCase,
                    tokenizeUseCase,
                    logoutUseCase,
                    userAuthTypeParam,
                    userAuthTokenTypeParam
                )
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
