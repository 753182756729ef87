/*
 * Builds the PaymentOptionsListUseCase as a PaymentOptionsListUseCaseImpl in one expression. Of
 * the PaymentParameters, only paymentMethodTypes is passed on. The seven other providers are read
 * in declaration order and handed on unchanged: the list gateway, the save and get sides of the
 * loaded list, the method-info gateway, and the current user, Google Pay and payment option
 * repositories. The result passes Dagger's null check.
 */
package app.di.modules

import app.data.CurrentUserRepository
import app.data.GetLoadedPaymentOptionListRepository
import app.data.PaymentOptionRepository
import app.data.methodinfo.PaymentMethodInfoGateway
import app.data.paymentoptions.PaymentOptionListGateway
import app.data.SaveLoadedPaymentOptionsListRepository
import app.data.googlepay.GooglePayRepository
import app.paymentlist.PaymentOptionsListUseCase
import app.paymentlist.PaymentOptionsListUseCaseImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters

public final class PaymentOptionsListUseCaseFactory(
  public val module: PaymentOptionsModule,
  public val paymentParametersProvider: Provider<PaymentParameters>,
  public val paymentOptionListRepositoryProvider: Provider<PaymentOptionListGateway>,
  public val saveLoadedPaymentOptionsListRepositoryProvider:
      Provider<SaveLoadedPaymentOptionsListRepository>,
  public val paymentMethodInfoGatewayProvider: Provider<PaymentMethodInfoGateway>,
  public val currentUserRepositoryProvider: Provider<CurrentUserRepository>,
  public val googlePayRepositoryProvider: Provider<GooglePayRepository>,
  public val paymentOptionRepositoryProvider: Provider<PaymentOptionRepository>,
  public val loadedPaymentOptionListRepositoryProvider:
      Provider<GetLoadedPaymentOptionListRepository>,
) : Factory<Any> {
  /**
   * Kotlin evaluates arguments left to right, so on each call paymentParametersProvider is queried
   * first and loadedPaymentOptionListRepositoryProvider last.
   */
  public override fun `get`(): Any = Preconditions.checkNotNull<PaymentOptionsListUseCase>(
      PaymentOptionsListUseCaseImpl(paymentParametersProvider.get().paymentMethodTypes,
      paymentOptionListRepositoryProvider.get(),
      saveLoadedPaymentOptionsListRepositoryProvider.get(),
      paymentMethodInfoGatewayProvider.get(),
      currentUserRepositoryProvider.get(),
      googlePayRepositoryProvider.get(),
      paymentOptionRepositoryProvider.get(),
      loadedPaymentOptionListRepositoryProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method")
}
