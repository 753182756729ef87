package ru.taltenia.obs.dagger2.modules.app.main.other.present

import dagger.Binds
import dagger.Module
import ru.taltenia.domain.interactors.main.other.present.PresentInteractor
import ru.taltenia.domain.interactors.main.other.present.impl.PresentInteractorImpl
import ru.taltenia.obs.dagger2.annotations.PresentScope

/**
 *  Ru: Модуль для создания экрана подарка
 *
 *  En:
 *  Module for creating a present screen
 *
 *  @see [Module]
 */
@Module(includes = [PresentModule.BindsModule::class])
class PresentModule {

    @Module
    interface BindsModule {
        /**
         * Scoped binding: one PresentInteractorImpl is created and reused for the lifetime of the
         * PresentScope component.
         */
        @Binds
        @PresentScope
        fun providePresentInteractor(impl: PresentInteractorImpl): PresentInteractor
    }
}
