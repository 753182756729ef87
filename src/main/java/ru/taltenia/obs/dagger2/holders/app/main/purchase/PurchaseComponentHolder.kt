/*
 * Builds the purchase child component from a MainComponent, and passes the MainComponentHolder to
 * the ChildComponentHolder base as this holder's parent.
 */
package ru.taltenia.obs.dagger2.holders.app.main.purchase

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.purchase.PurchaseComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder

class PurchaseComponentHolder(
    main: MainComponentHolder
) : ChildComponentHolder<MainComponent, PurchaseComponent>(main) {

    /**
     * Nothing is set on the parent's purchaseBuilder before build is called.
     */
    override fun build(parent: MainComponent): PurchaseComponent =
        parent.purchaseBuilder().build()
}
