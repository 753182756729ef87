/*
 * Builds the send child component from a MainComponent, and passes the MainComponentHolder to the
 * ChildComponentHolder base as this holder's parent.
 */
package ru.taltenia.obs.dagger2.holders.app.main.send

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.send.SendComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder

class SendComponentHolder(
    main: MainComponentHolder
) : ChildComponentHolder<MainComponent, SendComponent>(main) {

    /**
     * Nothing is set on the parent's sendBuilder before build is called.
     */
    override fun build(parent: MainComponent): SendComponent {
        return parent.sendBuilder().build()
    }

}
