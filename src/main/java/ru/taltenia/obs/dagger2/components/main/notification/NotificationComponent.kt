/*
 * Subcomponent for the notifications screen, built from MainComponent.notificationBuilder().
 * NotificationScope bindings from NotificationModule are cached once per built
 * NotificationComponent instance.
 */
package ru.taltenia.obs.dagger2.components.main.notification

import dagger.Subcomponent

import ru.taltenia.obs.dagger2.annotations.NotificationScope
import ru.taltenia.obs.dagger2.modules.app.main.notification.NotificationModule
import ru.taltenia.obs.ui.main.notification.NotificationsActivity

@NotificationScope
@Subcomponent(modules = [NotificationModule::class])
interface NotificationComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): NotificationComponent
    }

    fun inject(activity: NotificationsActivity)
}
