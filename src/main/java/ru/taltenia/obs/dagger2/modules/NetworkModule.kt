/*
 * Builds the networking stack as singletons: one Gson with per-model type adapters, one
 * OkHttpClient carrying the ErrorInterceptor, one Retrofit that combines both with the stored
 * server address, and one proxy per API interface. Dependencies run one way, with Gson and the
 * client feeding Retrofit and Retrofit feeding every API, so all APIs share the same client,
 * converters and base address. registerTypeAdapter binds each converter to that exact class, so
 * subclasses of a registered model bypass its converter. RxJava2CallAdapterFactory.create()
 * produces synchronous calls, so each request runs on whichever thread subscribes.
 */
package ru.taltenia.obs.dagger2.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.taltenia.data.network.api.AuthApi
import ru.taltenia.data.network.api.BalanceApi
import ru.taltenia.data.network.api.BankApi
import ru.taltenia.data.network.api.ConfigApi
import ru.taltenia.data.network.api.DealApi
import ru.taltenia.data.network.api.EmailApi
import ru.taltenia.data.network.api.EmployeeApi
import ru.taltenia.data.network.api.InvoiceApi
import ru.taltenia.data.network.api.MessageApi
import ru.taltenia.data.network.api.PaymentApi
import ru.taltenia.data.network.api.PushApi
import ru.taltenia.data.network.api.TransactionApi
import ru.taltenia.data.network.converters.BalanceConverter
import ru.taltenia.data.network.converters.BarcodeInfoResponseDataConverter
import ru.taltenia.data.network.converters.CertificateConverter
import ru.taltenia.data.network.converters.CertificateNominalListConverter
import ru.taltenia.data.network.converters.CertificateStatisticConverter
import ru.taltenia.data.network.converters.ConfigConverter
import ru.taltenia.data.network.converters.InvoiceConverter
import ru.taltenia.data.network.converters.MessageConverter
import ru.taltenia.data.network.converters.QrDataConverter
import ru.taltenia.data.network.converters.RightTransactionConverter
import ru.taltenia.data.network.converters.StatisticTemplateConverter
import ru.taltenia.data.network.converters.TransactionConverter
import ru.taltenia.data.network.interceptors.ErrorInterceptor
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Message
import ru.taltenia.domain.entities.database.NominalList
import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.domain.entities.database.Statistic
import ru.taltenia.domain.entities.database.StatisticTemplate
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.entities.network.responses.Config
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.storage.PreferenceStorage

/**
 * One Retrofit per graph: the base URL is read from the SERVER_ADDRESS setting when the graph is
 * built, so a changed address takes effect once the graph is rebuilt.
 */
@Module
class NetworkModule {

    /**
     * Registers the lenient converters for every model the server sends.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Balance::class.java, BalanceConverter())
        .registerTypeAdapter(BarcodeInfoResponse.Data::class.java, BarcodeInfoResponseDataConverter())
        .registerTypeAdapter(Certificate::class.java, CertificateConverter())
        .registerTypeAdapter(NominalList::class.java, CertificateNominalListConverter())
        .registerTypeAdapter(Statistic::class.java, CertificateStatisticConverter())
        .registerTypeAdapter(Config::class.java, ConfigConverter())
        .registerTypeAdapter(Invoice::class.java, InvoiceConverter())
        .registerTypeAdapter(Message::class.java, MessageConverter())
        .registerTypeAdapter(QrData::class.java, QrDataConverter())
        .registerTypeAdapter(RightTransaction::class.java, RightTransactionConverter())
        .registerTypeAdapter(StatisticTemplate::class.java, StatisticTemplateConverter())
        .registerTypeAdapter(Transaction::class.java, TransactionConverter())
        .create()

    /**
     * The interceptor is registered as an application interceptor, so it sees each call once, with
     * the final response after OkHttp's own redirects and retries. All other client settings stay
     * at OkHttp's defaults, including ten-second connect, read and write timeouts.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(errorInterceptor: ErrorInterceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(errorInterceptor)
        .build()

    /**
     * A blank setting falls back to the default address that the settings screen shows.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson, prefs: PreferenceStorage): Retrofit = Retrofit.Builder()
        .baseUrl(prefs.baseUrl.takeIf { it.isNotBlank() } ?: DEFAULT_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Retrofit builds the proxy here without validating the interface. Each method is parsed on
     * its first call, so a bad annotation surfaces then rather than when the graph is built. As
     * singletons, each proxy is created once per graph and reuses Retrofit's cache of parsed
     * methods.
     */
    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideBalanceApi(retrofit: Retrofit): BalanceApi = retrofit.create(BalanceApi::class.java)

    @Provides
    @Singleton
    fun provideBankApi(retrofit: Retrofit): BankApi = retrofit.create(BankApi::class.java)

    @Provides
    @Singleton
    fun provideConfigApi(retrofit: Retrofit): ConfigApi = retrofit.create(ConfigApi::class.java)

    @Provides
    @Singleton
    fun provideDealApi(retrofit: Retrofit): DealApi = retrofit.create(DealApi::class.java)

    @Provides
    @Singleton
    fun provideEmailApi(retrofit: Retrofit): EmailApi = retrofit.create(EmailApi::class.java)

    /**
     * Dagger binds by return type, so this method's name, which differs from the provideXApi
     * pattern, has no effect on injecting EmployeeApi.
     */
    @Provides
    @Singleton
    fun provideEmployee(retrofit: Retrofit): EmployeeApi = retrofit.create(EmployeeApi::class.java)

    @Provides
    @Singleton
    fun provideInvoiceApi(retrofit: Retrofit): InvoiceApi = retrofit.create(InvoiceApi::class.java)

    @Provides
    @Singleton
    fun provideMessageApi(retrofit: Retrofit): MessageApi = retrofit.create(MessageApi::class.java)

    @Provides
    @Singleton
    fun providePaymentApi(retrofit: Retrofit): PaymentApi = retrofit.create(PaymentApi::class.java)

    @Provides
    @Singleton
    fun providePushApi(retrofit: Retrofit): PushApi = retrofit.create(PushApi::class.java)

    @Provides
    @Singleton
    fun provideTransactionApi(retrofit: Retrofit): TransactionApi = retrofit.create(TransactionApi::class.java)

    companion object {
        // Used only when the stored address is blank. Retrofit rejects a base URL whose path does
        // not end in a slash, so a replacement value, or a stored address such as a host followed
        // by /api with no trailing slash, makes provideRetrofit throw IllegalArgumentException
        // while the graph is built. A string that is not an http or https URL fails the same way.
        private const val DEFAULT_URL = "https://app.service.example/"
    }
}
