/*
 * Subcomponent for the bank payment data screen, built from
 * MainComponent.bankPaymentDataBuilder(). OtherScope bindings from BankPaymentDataModule are
 * cached per built instance, separate from sibling components.
 */
package ru.taltenia.obs.dagger2.components.main.account.bank

import dagger.Subcomponent

import ru.taltenia.obs.dagger2.annotations.OtherScope
import ru.taltenia.obs.dagger2.modules.app.main.account.bank.BankPaymentDataModule
import ru.taltenia.obs.ui.main.account.bank.payment.BankPaymentDataActivity

@OtherScope
@Subcomponent(modules = [BankPaymentDataModule::class])
interface BankPaymentDataComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): BankPaymentDataComponent
    }

    fun inject(activity: BankPaymentDataActivity)
}
