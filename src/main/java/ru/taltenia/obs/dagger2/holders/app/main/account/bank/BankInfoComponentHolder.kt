/*
 * Places the bank info subcomponent under the main holder; build creates a BankInfoComponent from
 * the given MainComponent's bank info builder, and destroy adds nothing to the base holder's
 * teardown.
 */
package ru.taltenia.obs.dagger2.holders.app.main.account.bank

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.account.bank.BankInfoComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder

class BankInfoComponentHolder(main: MainComponentHolder) :
    ChildComponentHolder<MainComponent, BankInfoComponent>(main) {

    override fun build(parent: MainComponent): BankInfoComponent {
        return parent.bankInfoBuilder().build()
    }

    override fun destroy() {
        super.destroy()
    }
}
