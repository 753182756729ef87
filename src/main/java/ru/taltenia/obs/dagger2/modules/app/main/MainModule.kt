/*
 * Binds the main-screen and redeem-confirmation interactor interfaces to their implementations,
 * each kept as one instance per MainScope component.
 */
package ru.taltenia.obs.dagger2.modules.app.main

import dagger.Binds
import dagger.Module

import ru.taltenia.domain.interactors.main.ConfirmRedeemInteractor
import ru.taltenia.domain.interactors.main.MainInteractor
import ru.taltenia.domain.interactors.main.impl.ConfirmRedeemInteractorImpl
import ru.taltenia.domain.interactors.main.impl.MainInteractorImpl
import ru.taltenia.obs.dagger2.annotations.MainScope

@Module(includes = [MainModule.BindsModule::class])
class MainModule {

    @Module
    interface BindsModule {

        /**
         * Dagger keys a binding by its return type, so the method name only needs to be unique
         * within this interface.
         */
        @MainScope
        @Binds
        fun provideConfirmRedeemInteractor(impl: ConfirmRedeemInteractorImpl): ConfirmRedeemInteractor

        @MainScope
        @Binds
        fun provideMainInteractor(impl: MainInteractorImpl): MainInteractor
    }
}
