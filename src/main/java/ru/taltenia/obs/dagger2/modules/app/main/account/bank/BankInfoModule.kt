/*
 * Binds BankInfoInteractor to BankInfoImpl as an OtherScope singleton, so every injection of the
 * interface yields the same BankInfoImpl for the life of the scoped component.
 */
package ru.taltenia.obs.dagger2.modules.app.main.account.bank

import dagger.Binds
import dagger.Module

import ru.taltenia.domain.interactors.main.account.bank.BankInfoInteractor
import ru.taltenia.domain.interactors.main.account.bank.impl.BankInfoImpl
import ru.taltenia.obs.dagger2.annotations.OtherScope

@Module(includes = [BankInfoModule.BindsModule::class])
class BankInfoModule {

    @Module
    interface BindsModule {

        @OtherScope
        @Binds
        fun provideBankInfoInteractor(impl: BankInfoImpl): BankInfoInteractor
    }
}
