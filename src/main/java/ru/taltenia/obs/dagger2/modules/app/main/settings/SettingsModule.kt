package ru.taltenia.obs.dagger2.modules.app.main.settings

import dagger.Binds
import dagger.Module
import ru.taltenia.domain.interactors.main.settings.SettingsInteractor
import ru.taltenia.domain.interactors.main.settings.impl.SettingsInteractorImpl
import ru.taltenia.obs.dagger2.annotations.SettingsScope

/**
 *  Ru: Модуль для создания экрана настроек
 *
 *  En:
 *  Module for creating the settings screen
 *
 *  @see [Module]
 */
@Module(includes = [SettingsModule.BindsModule::class])
class SettingsModule {

    /**
     * Abstract bindings for the settings screen, pulled in through the outer module's includes
     * list.
     */
    @Module
    interface BindsModule {
        /**
         * Scoped binding: repeated injections within one SettingsScope component get the same
         * instance.
         */
        @Binds
        @SettingsScope
        fun provideSettingsInteractor(impl: SettingsInteractorImpl): SettingsInteractor
    }
}
