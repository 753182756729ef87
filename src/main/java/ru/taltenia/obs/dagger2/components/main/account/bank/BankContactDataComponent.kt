/*
 * Subcomponent for the bank contact data screen, built from MainComponent.bankContactBuilder().
 * OtherScope bindings from BankContactDataModule are cached per built instance and are not shared
 * with sibling components.
 */
package ru.taltenia.obs.dagger2.components.main.account.bank

import dagger.Subcomponent

import ru.taltenia.obs.dagger2.annotations.OtherScope
import ru.taltenia.obs.dagger2.modules.app.main.account.bank.BankContactDataModule
import ru.taltenia.obs.ui.main.account.bank.BankContactDataActivity

@OtherScope
@Subcomponent(modules = [BankContactDataModule::class])
interface BankContactDataComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): BankContactDataComponent
    }

    fun inject(activity: BankContactDataActivity)
}
