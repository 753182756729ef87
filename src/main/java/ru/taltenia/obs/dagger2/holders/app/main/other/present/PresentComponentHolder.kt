/*
 * Builds the present child component from an OtherComponent, and passes the OtherComponentHolder
 * to the ChildComponentHolder base as this holder's parent.
 */
package ru.taltenia.obs.dagger2.holders.app.main.other.present

import ru.taltenia.obs.dagger2.components.main.other.OtherComponent
import ru.taltenia.obs.dagger2.components.main.other.present.PresentComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.OtherComponentHolder

class PresentComponentHolder(
    other: OtherComponentHolder
) : ChildComponentHolder<OtherComponent, PresentComponent>(other) {

    /**
     * Nothing is set on the parent's presentBuilder before build is called.
     */
    override fun build(parent: OtherComponent): PresentComponent =
        parent.presentBuilder().build()
}
