/*
 * Supplies the home component as a child of the main component, with the main holder given to the
 * base class as parent holder.
 */
package ru.taltenia.obs.dagger2.holders.app.main.home

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.home.HomeComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder

class HomeComponentHolder(main: MainComponentHolder) :
    ChildComponentHolder<MainComponent, HomeComponent>(main) {

    /**
     * Receives the parent component, asks it for the home builder and builds at once without
     * setting any builder inputs.
     */
    override fun build(parent: MainComponent): HomeComponent {
        return parent.homeBuilder().build()
    }
}
