/*
 * Binds AddressInteractor to AddressInteractorImpl once per AddressScope component.
 */
package ru.taltenia.obs.dagger2.modules.app.main.address

import dagger.Binds
import dagger.Module

import ru.taltenia.domain.interactors.main.AddressInteractor
import ru.taltenia.domain.interactors.main.impl.AddressInteractorImpl
import ru.taltenia.obs.dagger2.annotations.AddressScope

@Module(includes = [AddressModule.BindsModule::class])
class AddressModule {

    @Module
    interface BindsModule {

        /**
         * The method name plays no part in resolution; only the AddressInteractor return type keys
         * this binding.
         */
        @AddressScope
        @Binds
        fun provideHomeInteractor(impl: AddressInteractorImpl): AddressInteractor
    }
}
