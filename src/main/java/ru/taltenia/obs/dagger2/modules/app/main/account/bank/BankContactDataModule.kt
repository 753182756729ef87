/*
 * Maps BankDataInteractor to BankDataInteractorImpl under OtherScope; Dagger must be able to
 * construct the implementation itself, for instance through an @Inject constructor, since no
 * provider for it appears here.
 */
package ru.taltenia.obs.dagger2.modules.app.main.account.bank

import dagger.Binds
import dagger.Module

import ru.taltenia.domain.interactors.main.account.bank.BankDataInteractor
import ru.taltenia.domain.interactors.main.account.bank.impl.BankDataInteractorImpl
import ru.taltenia.obs.dagger2.annotations.OtherScope

@Module(includes = [BankContactDataModule.BindsModule::class])
class BankContactDataModule {

    @Module
    interface BindsModule {

        @OtherScope
        @Binds
        fun provideBankContactInteractor(impl: BankDataInteractorImpl): BankDataInteractor
    }
}
