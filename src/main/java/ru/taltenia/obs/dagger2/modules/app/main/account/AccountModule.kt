/*
 * Exposes AccountInteractorImpl as AccountInteractor under OtherScope, so this module fits only a
 * component carrying that scope, where one shared instance is reused.
 */
package ru.taltenia.obs.dagger2.modules.app.main.account

import dagger.Binds
import dagger.Module

import ru.taltenia.domain.interactors.main.account.AccountInteractor
import ru.taltenia.domain.interactors.main.account.AccountInteractorImpl
import ru.taltenia.obs.dagger2.annotations.OtherScope

@Module(includes = [AccountModule.BindsModule::class])
class AccountModule {

    @Module
    interface BindsModule {

        @OtherScope
        @Binds
        fun provideAccountInteractor(impl: AccountInteractorImpl): AccountInteractor
    }
}
