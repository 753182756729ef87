/*
 * Supplies the payment Gateway from a Dagger module. When the test parameters carry a mock
 * configuration, the gateway is a MockGateway. Otherwise it is an ApiGateway built from the HTTP
 * client, the client application key, token storage, the profiling tool and session id storage.
 */
package app.di.contract.factories

import app.payment.api.tokenize.ApiGateway
import app.payment.api.tokenize.Gateway
import app.payment.api.tokenize.MockGateway
import app.payment.http.HttpClient
import app.payment.profiling.ProfilingTool
import app.payment.profiling.TmxSessionIdStorage
import app.payment.storage.TokensStorage
import dagger.Module
import dagger.Provides
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.TestParameters

@Module
class ApiModule {

    @Provides
    fun provideGateway(
        testParameters: TestParameters,
        httpClient: HttpClient,
        tokensStorage: TokensStorage,
        paymentParameters: PaymentParameters,
        profilingTool: ProfilingTool,
        tmxSessionIdStorage: TmxSessionIdStorage
    ): Gateway =
        testParameters.mockConfiguration?.let {
            // This branch is taken only when mockConfiguration is non-null. Its completeWithError
            // flag is passed straight through, and the ApiGateway arguments go unused.
            MockGateway(
                completeWithError = it.completeWithError,
            )
        } ?: ApiGateway(
            httpClient = lazy { httpClient },
            clientApplicationKey = paymentParameters.clientApplicationKey,
            tokensStorage = tokensStorage,
            tmxSessionIdStorage = tmxSessionIdStorage,
            profilingTool = profilingTool
        )
}
