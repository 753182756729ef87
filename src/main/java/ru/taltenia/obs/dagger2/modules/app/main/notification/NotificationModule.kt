/*
 * Binds NotificationInteractor to NotificationInteractorImpl under NotificationScope, so the
 * interactor is created on first injection and then reused for as long as the component carrying
 * that scope lives.
 */
package ru.taltenia.obs.dagger2.modules.app.main.notification

import dagger.Binds
import dagger.Module

import ru.taltenia.domain.interactors.main.NotificationInteractor
import ru.taltenia.domain.interactors.main.impl.NotificationInteractorImpl
import ru.taltenia.obs.dagger2.annotations.NotificationScope

@Module(includes = [NotificationModule.BindsModule::class])
class NotificationModule {

    @Module
    interface BindsModule {

        @NotificationScope
        @Binds
        fun provideNotificationInteractor(impl: NotificationInteractorImpl): NotificationInteractor
    }
}
