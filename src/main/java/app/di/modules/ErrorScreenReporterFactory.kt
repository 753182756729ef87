/*
 * Builds the ErrorScreenReporter as an ErrorScreenReporterImpl that combines the PaymentsRouter,
 * the TokenizeSchemeParamProvider and the ContractReporter. Each get() reads the three providers
 * and returns the new object through Dagger's null check.
 */
package app.di.modules

import app.metrics.ContractReporter
import app.metrics.ErrorScreenReporter
import app.metrics.ErrorScreenReporterImpl
import app.metrics.PaymentsRouter
import app.metrics.TokenizeSchemeParamProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ErrorScreenReporterFactory(
    val module: ReporterModule,
    val reporterProvider: Provider<ContractReporter>,
    val userAuthTypeParamProvider: Provider<PaymentsRouter>,
    val tokenizeSchemeParamProvider: Provider<TokenizeSchemeParamProvider>
) : Factory<Any> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun get(): Any {
        val reporter: ContractReporter = reporterProvider.get()
        val userAuthTypeParam: PaymentsRouter = userAuthTypeParamProvider.get()
        val tokenizeSchemeParam: TokenizeSchemeParamProvider = tokenizeSchemeParamProvider.get()
        // The reporter is read first but passed last. The arguments are positional and must keep
        // ErrorScreenReporterImpl's parameter order.
        return Preconditions.checkNotNull<ErrorScreenReporter>(
            ErrorScreenReporterImpl(userAuthTypeParam, tokenizeSchemeParam, reporter),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
