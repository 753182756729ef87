/*
 * Creates the TokenizeUseCase as a TokenizeUseCaseImpl over the loaded payment option list, the
 * tokenize Gateway, the CheckPaymentAuthRequiredGateway and the PaymentAuthTokenRepository. Each
 * get() reads five providers. The PaymentParameters are not passed raw but wrapped in a
 * TokenizePaymentParameters, which becomes the last constructor argument. The new object returns
 * through Dagger's null check, which throws only when handed null.
 */
package app.di.contract.factories

import a.a.a.a.a.authflow.PaymentAuthTokenRepository
import app.data.CheckPaymentAuthRequiredGateway
import app.data.GetLoadedPaymentOptionListRepository
import app.data.tokenize.Gateway
import app.payment.flow.TokenizeUseCase
import app.payment.flow.TokenizeUseCaseImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters

class TokenizeUseCaseFactory(
    val module: ApiModule,
    val paymentParametersProvider: Provider<PaymentParameters>,
    val loadedPaymentOptionListRepositoryProvider: Provider<GetLoadedPaymentOptionListRepository>,
    val tokenizeRepositoryProvider: Provider<Gateway>,
    val checkPaymentAuthRequiredGatewayProvider: Provider<CheckPaymentAuthRequiredGateway>,
    val paymentAuthTokenRepositoryProvider: Provider<PaymentAuthTokenRepository>
) : Factory<Any> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun get(): Any {
        // Read first but used last: it only reaches the use case inside TokenizePaymentParameters.
        val paymentParameters: PaymentParameters = paymentParametersProvider.get()
        val getLoadedPaymentOptionListRepository: GetLoadedPaymentOptionListRepository =
            loadedPaymentOptionListRepositoryProvider.get()
        // The Gateway from app.data.tokenize is the second constructor argument, right after the
        // loaded list.
        val tokenizeRepository: Gateway = tokenizeRepositoryProvider.get()
        val checkPaymentAuthRequiredGateway: CheckPaymentAuthRequiredGateway =
            checkPaymentAuthRequiredGatewayProvider.get()
        val paymentAuthTokenRepository: PaymentAuthTokenRepository = paymentAuthTokenRepositoryProvider.get()
        return Preconditions.checkNotNull<TokenizeUseCase>(
            TokenizeUseCaseImpl(
                getLoadedPaymentOptionListRepository,
                tokenizeRepository,
                checkPaymentAuthRequiredGateway,
                paymentAuthTokenRepository,
                TokenizePaymentParameters(paymentParameters)
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
