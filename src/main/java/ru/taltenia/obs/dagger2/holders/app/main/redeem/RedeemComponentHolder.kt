/*
 * Builds the redeem child component from a MainComponent, and passes the MainComponentHolder to
 * the ChildComponentHolder base as this holder's parent.
 */
package ru.taltenia.obs.dagger2.holders.app.main.redeem

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.redeem.RedeemComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder

class RedeemComponentHolder(
    main: MainComponentHolder
) : ChildComponentHolder<MainComponent, RedeemComponent>(main) {

    /**
     * Nothing is set on the parent's redeemBuilder before build is called.
     */
    override fun build(parent: MainComponent): RedeemComponent =
        parent.redeemBuilder().build()

}
