package ru.taltenia.obs.dagger2.modules.app.main.send

import dagger.Binds
import dagger.Module
import ru.taltenia.domain.interactors.main.SendInteractor
import ru.taltenia.domain.interactors.main.impl.SendInteractorImpl
import ru.taltenia.obs.dagger2.annotations.SendScope

/**
 *  Ru: Модуль для создания экрана отправки сотруднику сертификата
 *
 *  En:
 *  Module for creating an employee send certificate screen
 *
 *  @see [Module]
 */
@Module(includes = [SendModule.BindsModule::class])
class SendModule {

    @Module
    interface BindsModule {
        /**
         * Scoped to SendScope, so one SendInteractorImpl lives as long as the send screen
         * component.
         */
        @Binds
        @SendScope
        fun provideSendInteractor(impl: SendInteractorImpl): SendInteractor
    }
}
