/*
 * Provides a LoggingReporter as a ShowLogsHandler that wraps a MetricaLogger built over the
 * IReporter from the provider.
 */
package app.di.modules

import app.metrics.LoggingReporter
import app.metrics.MetricaLogger
import app.metrics.ShowLogsHandler
import com.yandex.metrica.IReporter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.TestParameters

class LoggingReporterFactory(
    val module: ReporterModule,
    val testParametersProvider: Provider<TestParameters>,
    val metricaProvider: Provider<IReporter>
) : Factory<Any> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun get(): Any {
        val testParameters: TestParameters = testParametersProvider.get()
        val metrica: IReporter = metricaProvider.get()
        // Only the showLogs property of TestParameters is read, once per get() call, and handed to
        // ShowLogsHandler together with the logger.
        return Preconditions.checkNotNull<LoggingReporter>(
            ShowLogsHandler(testParameters.showLogs, MetricaLogger(metrica)),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
