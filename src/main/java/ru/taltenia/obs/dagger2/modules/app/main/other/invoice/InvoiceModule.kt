/*
 * Wires the invoice screens' dependencies for Dagger: five interactors (list, card, create,
 * certificate selection and payment) plus InvoiceRepository, each mapped to its Impl class. All
 * six bindings are scoped to InvoiceScope, so within one component carrying that scope every
 * consumer gets the same instance of each.
 */
package ru.taltenia.obs.dagger2.modules.app.main.other.invoice

import dagger.Binds
import dagger.Module
import ru.taltenia.data.repositories.InvoiceRepositoryImpl
import ru.taltenia.domain.interactors.main.other.invoice.InvoiceCardInteractor
import ru.taltenia.domain.interactors.main.other.invoice.InvoiceCreateInteractor
import ru.taltenia.domain.interactors.main.other.invoice.InvoicePaymentInteractor
import ru.taltenia.domain.interactors.main.other.invoice.InvoiceSelectCertificateInteractor
import ru.taltenia.domain.interactors.main.other.invoice.InvoicesInteractor
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoiceCardInteractorImpl
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoiceCreateInteractorImpl
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoicePaymentInteractorImpl
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoiceSelectCertificateInteractorImpl
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoicesInteractorImpl
import ru.taltenia.domain.repositories.InvoiceRepository
import ru.taltenia.obs.dagger2.annotations.InvoiceScope

/**
 *  Ru: Модуль для создания экрана счетов
 *
 *  En:
 *  Module for creating an invoice screen
 *
 *  @see [Module]
 */
@Module(includes = [InvoiceModule.BindsModule::class])
class InvoiceModule {

    @Module
    interface BindsModule {

        @Binds
        @InvoiceScope
        fun providerInvoiceListInteractor(impl: InvoicesInteractorImpl): InvoicesInteractor

        @Binds
        @InvoiceScope
        fun provideInvoiceCardInteractor(impl: InvoiceCardInteractorImpl): InvoiceCardInteractor

        @Binds
        @InvoiceScope
        fun provideInvoiceCreateInteractor(impl: InvoiceCreateInteractorImpl): InvoiceCreateInteractor

        @Binds
        @InvoiceScope
        fun provideInvoiceSelectCertificateInteractor(impl: InvoiceSelectCertificateInteractorImpl): InvoiceSelectCertificateInteractor

        @Binds
        @InvoiceScope
        fun provideInvoicePaymentInteractor(impl: InvoicePaymentInteractorImpl): InvoicePaymentInteractor

        @Binds
        @InvoiceScope
        fun provideEmailRepository(impl: InvoiceRepositoryImpl): InvoiceRepository
    }
}
