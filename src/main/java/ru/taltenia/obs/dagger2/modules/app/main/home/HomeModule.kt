/*
 * Gathers the home-section interactors and binds each interface to its implementation, covering
 * agent, QR, certificate, template card and message logic, among others. All nine bindings share
 * HomeScope. Within one HomeScope component, every injection of, say, QrInteractor therefore
 * returns the same QrInteractorImpl. The outer HomeModule includes the nested BindsModule because
 * @Binds methods must be abstract and a concrete class cannot hold them. HomeInteractor comes from
 * a different package than the other interfaces but is bound the same way.
 */
package ru.taltenia.obs.dagger2.modules.app.main.home

import dagger.Binds
import dagger.Module

import ru.taltenia.domain.interactors.main.HomeInteractor
import ru.taltenia.domain.interactors.main.home.AgentInteractor
import ru.taltenia.domain.interactors.main.home.CertificateCardInteractor
import ru.taltenia.domain.interactors.main.home.CertificateSaleInfoShareInteractor
import ru.taltenia.domain.interactors.main.home.ForRedeemingInteractor
import ru.taltenia.domain.interactors.main.home.MessageInteractor
import ru.taltenia.domain.interactors.main.home.QrInteractor
import ru.taltenia.domain.interactors.main.home.SpentInteractor
import ru.taltenia.domain.interactors.main.home.TemplateCardInteractor
import ru.taltenia.domain.interactors.main.home.impl.AgentInteractorImpl
import ru.taltenia.domain.interactors.main.home.impl.CertificateCardInteractorImpl
import ru.taltenia.domain.interactors.main.home.impl.CertificateSaleInfoShareImpl
import ru.taltenia.domain.interactors.main.home.impl.ForRedeemingInteractorImpl
import ru.taltenia.domain.interactors.main.home.impl.MessageInteractorImpl
import ru.taltenia.domain.interactors.main.home.impl.QrInteractorImpl
import ru.taltenia.domain.interactors.main.home.impl.SpentInteractorImpl
import ru.taltenia.domain.interactors.main.home.impl.TemplateCardInteractorImpl
import ru.taltenia.domain.interactors.main.impl.HomeInteractorImpl
import ru.taltenia.obs.dagger2.annotations.HomeScope

@Module(includes = [HomeModule.BindsModule::class])
class HomeModule {

    @Module
    interface BindsModule {

        @HomeScope
        @Binds
        fun provideAgentInteractor(impl: AgentInteractorImpl): AgentInteractor

        @HomeScope
        @Binds
        fun provideCertificateCardInteractor(impl: CertificateCardInteractorImpl): CertificateCardInteractor

        /**
         * The implementation class is CertificateSaleInfoShareImpl, without the Interactor suffix
         * the interface carries.
         */
        @HomeScope
        @Binds
        fun provideCertificateSaleInfoShareInteractor(impl: CertificateSaleInfoShareImpl): CertificateSaleInfoShareInteractor

        @HomeScope
        @Binds
        fun provideForRedeemingInteractor(impl: ForRedeemingInteractorImpl): ForRedeemingInteractor

        /**
         * Because these interactors are scoped together, an implementation that injects another of
         * them, such as HomeInteractor, receives the shared instance rather than a new one.
         */
        @HomeScope
        @Binds
        fun provideHomeInteractor(impl: HomeInteractorImpl): HomeInteractor

        @HomeScope
        @Binds
        fun provideMessageInteractor(impl: MessageInteractorImpl): MessageInteractor

        @HomeScope
        @Binds
        fun provideQrInteractor(impl: QrInteractorImpl): QrInteractor

        @HomeScope
        @Binds
        fun provideSpentInteractor(impl: SpentInteractorImpl): SpentInteractor

        @HomeScope
        @Binds
        fun provideTemplateCardInteractor(impl: TemplateCardInteractorImpl): TemplateCardInteractor
    }
}
