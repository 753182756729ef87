/*
 * Builds the LogoutRepository as a ContractRepositoryImpl that combines user, token, session and
 * loaded-list stores with cipher helpers. Each get() reads all eleven providers. It groups the IV
 * storage, key store, encrypt gateway and cache cleaner into one CipherBundle and pairs the
 * payment parameters with the Android Context in a ContextPaymentParameters. The five remaining
 * dependencies go to the constructor directly, and the object returns through Dagger's null check.
 */
package app.di.contract.factories

import a.a.a.a.a.authflow.PaymentAuthTokenRepository
import app.logout.ContractRepositoryImpl
import app.logout.LogoutRepository
import app.data.CurrentUserRepository
import app.data.GetLoadedPaymentOptionListRepository
import app.secure.CacheCleaner
import app.secure.CipherKeyStore
import app.secure.EncryptGateway
import app.secure.IvStorage
import app.secure.TokensStorage
import app.tmx.TmxSessionIdStorage
import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters

class PaymentOptionsRepositoryFactory(
    val module: ApiModule,
    val contextProvider: Provider<Context>,
    val currentUserRepositoryProvider: Provider<CurrentUserRepository>,
    val userAuthInfoRepositoryProvider: Provider<TokensStorage>,
    val paymentAuthTokenRepositoryProvider: Provider<PaymentAuthTokenRepository>,
    val tmxSessionIdStorageProvider: Provider<TmxSessionIdStorage>,
    val paymentParametersProvider: Provider<PaymentParameters>,
    val ivStorageProvider: Provider<IvStorage>,
    val encryptProvider: Provider<EncryptGateway>,
    val keyStorageProvider: Provider<CipherKeyStore>,
    val decryptProvider: Provider<CacheCleaner>,
    val loadedPaymentOptionListRepositoryProvider: Provider<GetLoadedPaymentOptionListRepository>
) : Factory<Any> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun get(): Any {
        val context: Context = contextProvider.get()
        val currentUserRepository: CurrentUserRepository = currentUserRepositoryProvider.get()
        val tokenStorage: TokensStorage = userAuthInfoRepositoryProvider.get()
        val paymentAuthTokenRepository: PaymentAuthTokenRepository = paymentAuthTokenRepositoryProvider.get()
        val tmxSessionIdStorage: TmxSessionIdStorage = tmxSessionIdStorageProvider.get()
        val paymentParameters: PaymentParameters = paymentParametersProvider.get()
        // CipherBundle takes these four as IV storage, key store, encrypt gateway, then cache
        // cleaner. That order differs from the order they are read in, so follow the constructor,
        // not this sequence.
        val ivStorage: IvStorage = ivStorageProvider.get()
        val encryptGateway: EncryptGateway = encryptProvider.get()
        val cipherKeyStore: CipherKeyStore = keyStorageProvider.get()
        // Taken from decryptProvider, whose type is CacheCleaner; it fills the last slot of
        // CipherBundle.
        val cacheCleaner: CacheCleaner = decryptProvider.get()
        val loadedPaymentOptionListRepository: GetLoadedPaymentOptionListRepository =
            loadedPaymentOptionListRepositoryProvider.get()
        // The loaded payment option list is passed before the TMX session storage, the reverse of
        // how they are read. The arguments are positional, so they must follow
        // ContractRepositoryImpl's parameter order.
        return Preconditions.checkNotNull<LogoutRepository>(
            ContractRepositoryImpl(
                currentUserRepository,
                tokenStorage,
                paymentAuthTokenRepository,
                loadedPaymentOptionListRepository,
                tmxSessionIdStorage,
                CipherBundle(ivStorage, cipherKeyStore, encryptGateway, cacheCleaner),
                ContextPaymentParameters(paymentParameters, context)
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
