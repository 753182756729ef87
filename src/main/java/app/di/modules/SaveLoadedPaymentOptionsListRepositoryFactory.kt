/*
 * Exposes the PaymentOptionListRepository from its provider as the
 * SaveLoadedPaymentOptionsListRepository binding, without wrapping it in any new object.
 */
package app.di.modules

import app.data.PaymentOptionListRepository
import app.data.SaveLoadedPaymentOptionsListRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SaveLoadedPaymentOptionsListRepositoryFactory(
    val module: PaymentOptionsModule,
    val repositoryProvider: Provider<PaymentOptionListRepository>
) : Factory<Any> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun get(): Any {
        // Each call returns exactly what the repository provider returns, so this binding shares
        // that provider's instances; the check only fails if the provider hands back null.
        val repository: PaymentOptionListRepository = repositoryProvider.get()
        // The repository instance itself is exposed as the save side
        return Preconditions.checkNotNull<SaveLoadedPaymentOptionsListRepository>(
            repository,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
