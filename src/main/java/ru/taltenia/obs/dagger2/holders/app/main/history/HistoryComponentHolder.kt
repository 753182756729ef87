/*
 * Supplies the history component as a child of the main component, with the main holder given to
 * the base class as parent holder.
 */
package ru.taltenia.obs.dagger2.holders.app.main.history

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.history.HistoryComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder

class HistoryComponentHolder(main: MainComponentHolder) :
    ChildComponentHolder<MainComponent, HistoryComponent>(main) {

    /**
     * Receives the parent component, asks it for the history builder and builds at once without
     * setting any builder inputs.
     */
    override fun build(parent: MainComponent): HistoryComponent {
        return parent.historyBuilder().build()
    }
}
