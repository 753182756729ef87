/*
 * Hangs the account subcomponent under the main holder: build obtains an AccountComponent from the
 * given MainComponent's account builder, and destroy leaves all teardown to the base holder.
 */
package ru.taltenia.obs.dagger2.holders.app.main.account

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.account.AccountComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder

class AccountComponentHolder(main: MainComponentHolder) :
    ChildComponentHolder<MainComponent, AccountComponent>(main) {

    override fun build(parent: MainComponent): AccountComponent {
        return parent.accountBuilder().build()
    }

    override fun destroy() {
        super.destroy()
    }
}
