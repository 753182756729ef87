/*
 * Subcomponent for the bank info screen, built from MainComponent.bankInfoBuilder(). Each build()
 * yields its own cache of OtherScope bindings from BankInfoModule.
 */
package ru.taltenia.obs.dagger2.components.main.account.bank

import dagger.Subcomponent

import ru.taltenia.obs.dagger2.annotations.OtherScope
import ru.taltenia.obs.dagger2.modules.app.main.account.bank.BankInfoModule
import ru.taltenia.obs.ui.main.account.bank.info.BankInfoActivity

@OtherScope
@Subcomponent(modules = [BankInfoModule::class])
interface BankInfoComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): BankInfoComponent
    }

    fun inject(activity: BankInfoActivity)
}
