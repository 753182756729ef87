/*
 * Supplies a ContextStorage by building a ContextStorageImpl around the Context from the provider
 * on each get() call and returning it, typed as Any, through Dagger's null check.
 */
package app.di.modules

import app.storage.ContextStorage
import app.storage.ContextStorageImpl
import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ContextStorageFactory(
    val module: AppModule2,
    val contextProvider: Provider<Context>
) : Factory<Any> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun get(): Any {
        val context: Context = contextProvider.get()
        return Preconditions.checkNotNull<ContextStorage>(
            ContextStorageImpl(context),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
