/*
 * Lets code inject the splash and terms-of-use interactors by interface, each mapped to its
 * implementation class; a component annotated with AuthScope must install this module.
 */
package ru.taltenia.obs.dagger2.modules.app.auth

import dagger.Binds
import dagger.Module

import ru.taltenia.domain.interactors.auth.SplashInteractor
import ru.taltenia.domain.interactors.auth.TermsOfUseInteractor
import ru.taltenia.domain.interactors.auth.impl.SplashInteractorImpl
import ru.taltenia.domain.interactors.auth.impl.TermsOfUseInteractorImpl
import ru.taltenia.obs.dagger2.annotations.AuthScope

@Module(includes = [AuthModule.BindsModule::class])
class AuthModule {

    @Module
    interface BindsModule {

        @AuthScope
        @Binds
        fun provideSplashInteractor(impl: SplashInteractorImpl): SplashInteractor

        @AuthScope
        @Binds
        fun provideTermsOfUseInteractor(impl: TermsOfUseInteractorImpl): TermsOfUseInteractor
    }
}
