/*
 * Assembles the PaymentOptionUseCase as a PaymentOptionsLoader built over three sources: the
 * GetLoadedPaymentOptionListRepository, the CheckPaymentAuthRequiredGateway and the
 * PaymentOptionRepository. Each get() reads the three providers in that order, passes them on
 * positionally and returns the new loader through Dagger's null check.
 */
package app.di.contract.factories

import app.data.CheckPaymentAuthRequiredGateway
import app.data.GetLoadedPaymentOptionListRepository
import app.data.PaymentOptionRepository
import app.payment.flow.PaymentOptionUseCase
import app.payment.flow.PaymentOptionsLoader
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PaymentOptionUseCaseFactory(
    val module: ApiModule,
    val loadedPaymentOptionListRepositoryProvider: Provider<GetLoadedPaymentOptionListRepository>,
    val checkPaymentAuthRequiredGatewayProvider: Provider<CheckPaymentAuthRequiredGateway>,
    val paymentOptionRepositoryProvider: Provider<PaymentOptionRepository>
) : Factory<Any> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun get(): Any {
        val loadedPaymentOptionListRepository: GetLoadedPaymentOptionListRepository =
            loadedPaymentOptionListRepositoryProvider.get()
        val checkPaymentAuthRequiredGateway: CheckPaymentAuthRequiredGateway =
            checkPaymentAuthRequiredGatewayProvider.get()
        val paymentRepository: PaymentOptionRepository = paymentOptionRepositoryProvider.get()
        // The three arguments have distinct types, so a swapped order fails to compile rather than
        // silently mixing sources.
        return Preconditions.checkNotNull<PaymentOptionUseCase>(
            PaymentOptionsLoader(loadedPaymentOptionListRepository, checkPaymentAuthRequiredGateway, paymentRepository),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
