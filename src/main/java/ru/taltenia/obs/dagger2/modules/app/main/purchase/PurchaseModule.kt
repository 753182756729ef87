/*
 * Supplies the purchase screen's Dagger graph: PurchaseInteractor, PurchaseCardInteractor,
 * PaymentRepository and DealRepository, each bound to its Impl class under PurchaseScope. Binding
 * the repositories here makes them injectable into anything built in this component, including the
 * interactor implementations, and the scope keeps one shared instance of each.
 */
package ru.taltenia.obs.dagger2.modules.app.main.purchase

import dagger.Binds
import dagger.Module
import ru.taltenia.data.repositories.DealRepositoryImpl
import ru.taltenia.data.repositories.PaymentRepositoryImpl
import ru.taltenia.domain.interactors.main.purchase.PurchaseCardInteractor
import ru.taltenia.domain.interactors.main.purchase.PurchaseInteractor
import ru.taltenia.domain.interactors.main.purchase.impl.PurchaseCardInteractorImpl
import ru.taltenia.domain.interactors.main.purchase.impl.PurchaseInteractorImpl
import ru.taltenia.domain.repositories.DealRepository
import ru.taltenia.domain.repositories.PaymentRepository
import ru.taltenia.obs.dagger2.annotations.PurchaseScope

/**
 *  Ru: Модуль для создания экрана покупок
 *
 *  En:
 *  Module for creating the purchase screen
 *
 *  @see [Module]
 */
@Module(includes = [PurchaseModule.BindsModule::class])
class PurchaseModule {

    @Module
    interface BindsModule {
        @Binds
        @PurchaseScope
        fun providePurchaseInteractor(impl: PurchaseInteractorImpl): PurchaseInteractor

        @Binds
        @PurchaseScope
        fun providePurchaseCardInteractor(impl: PurchaseCardInteractorImpl): PurchaseCardInteractor

        /**
         * If a parent component also binds PaymentRepository or DealRepository, Dagger reports a
         * duplicate binding, so each key must be bound only once along the component chain.
         */
        @Binds
        @PurchaseScope
        fun providePaymentRepository(impl: PaymentRepositoryImpl): PaymentRepository

        @Binds
        @PurchaseScope
        fun provideDealRepository(impl: DealRepositoryImpl): DealRepository
    }
}
