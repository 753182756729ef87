/*
 * Places the bank contact data subcomponent under the main holder; build creates a
 * BankContactDataComponent from the given MainComponent's bank contact builder, and destroy adds
 * nothing to the base holder's teardown.
 */
package ru.taltenia.obs.dagger2.holders.app.main.account.bank

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.account.bank.BankContactDataComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder

class BankContactDataComponentHolder(main: MainComponentHolder) :
    ChildComponentHolder<MainComponent, BankContactDataComponent>(main) {

    override fun build(parent: MainComponent): BankContactDataComponent {
        return parent.bankContactBuilder().build()
    }

    override fun destroy() {
        super.destroy()
    }
}
