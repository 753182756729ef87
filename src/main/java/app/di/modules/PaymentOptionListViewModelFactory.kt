/*
 * Builds the payment option list screen's view model as a RuntimeViewModel named
 * "PaymentOptionList". Each get() reads seven providers once. The PaymentOptionsListUseCase and
 * PaymentParameters go both to PaymentOptionListInitial, with the shop name, and to
 * PaymentOptionListLogic. The logic also gets the reporter, the logout use case, the
 * PaymentsRouter and the TokenizeSchemeParamProvider. Since each value is read once, both parts
 * share the same instances.
 */
package app.di.modules

import app.logout.LogoutUseCase
import app.metrics.ContractReporter
import app.metrics.PaymentsRouter
import app.metrics.TokenizeSchemeParamProvider
import app.paymentlist.PaymentOptionsListUseCase
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.yoomoney.sdk.march.RuntimeViewModel

class PaymentOptionListViewModelFactory(
    val module: PaymentOptionsModule,
    val paymentOptionsListUseCaseProvider: Provider<PaymentOptionsListUseCase>,
    val paymentParametersProvider: Provider<PaymentParameters>,
    val stringValueProvider: Provider<String>,
    val reporterProvider: Provider<ContractReporter>,
    val userAuthTypeParamProvider: Provider<PaymentsRouter>,
    val tokenizeSchemeParamProvider: Provider<TokenizeSchemeParamProvider>,
    val logoutUseCaseProvider: Provider<LogoutUseCase>
) : Factory<Any> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun get(): Any {
        val paymentOptionsListUseCase: PaymentOptionsListUseCase = paymentOptionsListUseCaseProvider.get()
        val paymentParameters: PaymentParameters = paymentParametersProvider.get()
        // Provider is a Java interface, so its value arrives with a platform type. Held as
        // String?, a null from the provider is not rejected here and reaches
        // PaymentOptionListInitial as the shop name.
        val shopName: String? = stringValueProvider.get()
        val reporter: ContractReporter = reporterProvider.get()
        val userAuthTypeParam: PaymentsRouter = userAuthTypeParamProvider.get()
        val tokenizeSchemeParam: TokenizeSchemeParamProvider = tokenizeSchemeParamProvider.get()
        val logoutUseCase: LogoutUseCase = logoutUseCaseProvider.get()
        return Preconditions.checkNotNull<ViewModel>(
            RuntimeViewModel(
                "PaymentOptionList",
                PaymentOptionListInitial(paymentOptionsListUseCase, paymentParameters, shopName),
                PaymentOptionListLogic(
                    reporter,
                    paymentOptionsListUseCase,
                    logoutUseCase,
                    paymentParameters,
                    userAuthTypeParam,
                    tokenizeSchemeParam
                )
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
