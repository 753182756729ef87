/*
 * Supplies the certificate-creation scope's Dagger bindings, mapping EmailRepository and
 * CertificateCreateInteractor to their Impl classes. Both carry CertificateCreateScope, so a
 * component with that scope builds each one once and reuses it.
 */
package ru.taltenia.obs.dagger2.modules.app.main.other.certificate

import dagger.Binds
import dagger.Module
import ru.taltenia.data.repositories.EmailRepositoryImpl
import ru.taltenia.domain.interactors.main.other.certificate.CertificateCreateInteractor
import ru.taltenia.domain.interactors.main.other.certificate.impl.CertificateCreateInteractorImpl
import ru.taltenia.domain.repositories.EmailRepository
import ru.taltenia.obs.dagger2.annotations.CertificateCreateScope

/**
 *  Ru: Модуль для создания экрана создателя сертификата
 *
 *  En:
 *  Module for creating a certificate creator screen
 *
 *  @see [Module]
 */
@Module(includes = [CertificateCreateModule.BindsModule::class])
class CertificateCreateModule {

    @Module
    interface BindsModule {
        @Binds
        @CertificateCreateScope
        fun provideEmailRepository(impl: EmailRepositoryImpl): EmailRepository

        @Binds
        @CertificateCreateScope
        fun provideCertificateCreateInteractor(impl: CertificateCreateInteractorImpl): CertificateCreateInteractor
    }
}
