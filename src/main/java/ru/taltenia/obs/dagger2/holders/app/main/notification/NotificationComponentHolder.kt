/*
 * Supplies the notification component as a child of the main component, with the main holder given
 * to the base class as parent holder.
 */
package ru.taltenia.obs.dagger2.holders.app.main.notification

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.notification.NotificationComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder

class NotificationComponentHolder(main: MainComponentHolder) : ChildComponentHolder<MainComponent, NotificationComponent>(main) {

    /**
     * Receives the parent component, asks it for the notification builder and builds at once,
     * setting no builder inputs.
     */
    override fun build(parent: MainComponent): NotificationComponent {
        return parent.notificationBuilder().build()
    }
}
