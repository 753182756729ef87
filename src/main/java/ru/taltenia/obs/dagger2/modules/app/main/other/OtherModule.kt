/*
 * Binds OtherInteractor to OtherInteractorImpl under OtherScope, the same scope used by the
 * account and bank modules, so all of them fit a component annotated with OtherScope.
 */
package ru.taltenia.obs.dagger2.modules.app.main.other

import dagger.Binds
import dagger.Module

import ru.taltenia.domain.interactors.main.other.OtherInteractor
import ru.taltenia.domain.interactors.main.other.impl.OtherInteractorImpl
import ru.taltenia.obs.dagger2.annotations.OtherScope

@Module(includes = [OtherModule.BindsModule::class])
class OtherModule {

    @Module
    interface BindsModule {

        @OtherScope
        @Binds
        fun provideOtherInteractor(impl: OtherInteractorImpl): OtherInteractor
    }
}
