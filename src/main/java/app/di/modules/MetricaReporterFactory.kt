/*
 * Supplies a MetricaReporter by wrapping the IReporter from the provider in a MetricaReporterImpl
 * on each get() call. The result goes through Dagger's null check, which throws a
 * NullPointerException only if it receives null.
 */
package app.di.modules

import app.metrics.MetricaReporter
import app.metrics.MetricaReporterImpl
import com.yandex.metrica.IReporter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MetricaReporterFactory(
    val module: ReporterModule,
    val metricaProvider: Provider<IReporter>
) : Factory<Any> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun get(): Any {
        val metrica: IReporter = metricaProvider.get()
        return Preconditions.checkNotNull<MetricaReporter>(
            MetricaReporterImpl(metrica),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
