package ru.taltenia.obs.dagger2.modules.app.main.redeem

import dagger.Binds
import dagger.Module
import ru.taltenia.domain.interactors.main.redeeem.CertificateRedeemInteractor
import ru.taltenia.domain.interactors.main.redeeem.Impl.CertificateRedeemInteractorImpl
import ru.taltenia.obs.dagger2.annotations.RedeemCertificateScope

/**
 *  Ru: Модуль для создания экрана активации сертификата
 *
 *  En:
 *  Module for creating the certificate activation screen
 *
 *  @see [Module]
 */
@Module(includes = [RedeemModule.BindsModule::class])
class RedeemModule {

    /**
     * Holds the single abstract binding for the certificate redeem screen, included by the outer
     * module.
     */
    @Module
    interface BindsModule {

        /**
         * The Impl package name is capitalised differently from the other modules; the import must
         * match it exactly.
         */
        @Binds
        @RedeemCertificateScope
        fun provideRedeemInteractor(impl: CertificateRedeemInteractorImpl): CertificateRedeemInteractor
    }
}
