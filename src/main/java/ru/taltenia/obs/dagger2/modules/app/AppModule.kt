/*
 * Wires the application-wide graph. The Context given to the constructor is exposed as a
 * singleton, and the nested interface maps each domain interface (the repositories, the date
 * provider and preference storage) to its data-layer implementation. The module takes a
 * constructor argument, so the component builder must be given an AppModule instance. BindsModule
 * holds no state and is pulled in through includes.
 */
package ru.taltenia.obs.dagger2.modules.app

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.taltenia.data.providers.DateProviderImpl
import ru.taltenia.data.repositories.AuthRepositoryImpl
import ru.taltenia.data.repositories.CertificateRepositoryImpl
import ru.taltenia.data.repositories.ConfigRepositoryImpl
import ru.taltenia.data.repositories.DeepLinkRepositoryImpl
import ru.taltenia.data.repositories.EmployeeRepositoryImpl
import ru.taltenia.data.repositories.FirebaseRepositoryImpl
import ru.taltenia.data.repositories.MessageRepositoryImpl
import ru.taltenia.data.repositories.TransactionRepositoryImpl
import ru.taltenia.data.storage.PreferenceStorageImpl
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.AuthRepository
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.ConfigRepository
import ru.taltenia.domain.repositories.DeepLinkRepository
import ru.taltenia.domain.repositories.EmployeeRepository
import ru.taltenia.domain.repositories.FirebaseRepository
import ru.taltenia.domain.repositories.MessageRepository
import ru.taltenia.domain.repositories.TransactionRepository
import ru.taltenia.domain.storage.PreferenceStorage

@Module(
    includes = [AppModule.BindsModule::class]
)
class AppModule(private val context: Context) {

    /**
     * The return type is inferred from the context property, so this binds
     * android.content.Context, which is the type that DatabaseModule.provideAppDatabase requests.
     */
    @Provides
    @Singleton
    fun provideContext() = context

    @Module
    interface BindsModule {

        @Binds @Singleton
        fun provideAuthRepository(impl: AuthRepositoryImpl): AuthRepository

        @Binds @Singleton
        fun provideCertificateRepository(impl: CertificateRepositoryImpl): CertificateRepository

        @Binds @Singleton
        fun provideConfigRepository(impl: ConfigRepositoryImpl): ConfigRepository

        @Binds @Singleton
        fun provideDateProvider(impl: DateProviderImpl): DateProvider

        @Binds @Singleton
        fun provideDeepLinkRepository(impl: DeepLinkRepositoryImpl): DeepLinkRepository

        @Binds @Singleton
        fun provideEmployeeRepository(impl: EmployeeRepositoryImpl): EmployeeRepository

        @Binds @Singleton
        fun provideFirebaseRepository(impl: FirebaseRepositoryImpl): FirebaseRepository

        @Binds @Singleton
        fun provideMessageRepository(impl: MessageRepositoryImpl): MessageRepository

        @Binds @Singleton
        fun providePreferenceStorage(impl: PreferenceStorageImpl): PreferenceStorage

        @Binds @Singleton
        fun provideTransactionRepository(impl: TransactionRepositoryImpl): TransactionRepository
    }

}
