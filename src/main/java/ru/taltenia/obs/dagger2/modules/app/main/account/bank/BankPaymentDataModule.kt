/*
 * Supplies the bank payment-data interactor and the bank repository by interface, both under
 * OtherScope, so anything in that component that injects BankRepository gets the one shared
 * BankRepositoryImpl.
 */
package ru.taltenia.obs.dagger2.modules.app.main.account.bank

import dagger.Binds
import dagger.Module

import ru.taltenia.data.repositories.BankRepositoryImpl
import ru.taltenia.domain.interactors.main.account.bank.BankPaymentDataInteractor
import ru.taltenia.domain.interactors.main.account.bank.impl.BankPaymentDataImpl
import ru.taltenia.domain.repositories.BankRepository
import ru.taltenia.obs.dagger2.annotations.OtherScope

@Module(includes = [BankPaymentDataModule.BindsModule::class])
class BankPaymentDataModule {

    @Module
    interface BindsModule {

        @OtherScope
        @Binds
        fun provideBankPaymentDataInteractor(impl: BankPaymentDataImpl): BankPaymentDataInteractor

        /**
         * If another module bound BankRepository in the same component, Dagger would fail at
         * compile time with a duplicate binding.
         */
        @OtherScope
        @Binds
        fun provideBankRepository(impl: BankRepositoryImpl): BankRepository
    }
}
