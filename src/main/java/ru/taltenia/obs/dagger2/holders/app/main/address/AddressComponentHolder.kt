/*
 * Supplies the address component as a child of the main component, with the main holder given to
 * the base class as parent holder.
 */
package ru.taltenia.obs.dagger2.holders.app.main.address

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.address.AddressComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder

class AddressComponentHolder(main: MainComponentHolder) :
    ChildComponentHolder<MainComponent, AddressComponent>(main) {

    /**
     * Receives the parent component, asks it for the address builder and builds at once without
     * setting any builder inputs.
     */
    override fun build(parent: MainComponent): AddressComponent {
        return parent.addressBuilder().build()
    }
}
