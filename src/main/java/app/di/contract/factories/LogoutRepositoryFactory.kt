/*
 * Produces a LogoutUseCase on each get() call by wrapping the LogoutRepository from the provider
 * in a LogoutRepositoryImpl and returning it through Dagger's null check. Whether calls share one
 * repository depends on that provider.
 */
package app.di.contract.factories

import app.logout.LogoutRepository
import app.logout.LogoutRepositoryImpl
import app.logout.LogoutUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class LogoutRepositoryFactory(
    val module: ApiModule,
    val logoutRepositoryProvider: Provider<LogoutRepository>
) : Factory<Any> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun get(): Any {
        val logoutRepository: LogoutRepository = logoutRepositoryProvider.get()
        return Preconditions.checkNotNull<LogoutUseCase>(
            LogoutRepositoryImpl(logoutRepository),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
