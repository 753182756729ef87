/*
 * Places the bank payment data subcomponent under the main holder; build creates a
 * BankPaymentDataComponent from the given MainComponent's bank payment data builder, and destroy
 * adds nothing to the base holder's teardown.
 */
package ru.taltenia.obs.dagger2.holders.app.main.account.bank

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.account.bank.BankPaymentDataComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder

class BankPaymentDataComponentHolder(main: MainComponentHolder) :
    ChildComponentHolder<MainComponent, BankPaymentDataComponent>(main) {

    override fun build(parent: MainComponent): BankPaymentDataComponent {
        return parent.bankPaymentDataBuilder().build()
    }

    override fun destroy() {
        super.destroy()
    }
}
