/*
 * Dagger subcomponent in PurchaseScope that injects PurchaseActivity, PurchaseFragment and
 * PurchaseCardActivity from PurchaseModule bindings. PurchaseActivity comes from the ui.main.other
 * package, yet it is injected here rather than by OtherComponent.
 */
package ru.taltenia.obs.dagger2.components.main.purchase

import dagger.Subcomponent
import ru.taltenia.obs.dagger2.annotations.PurchaseScope
import ru.taltenia.obs.dagger2.modules.app.main.purchase.PurchaseModule
import ru.taltenia.obs.ui.main.other.purchase.PurchaseActivity
import ru.taltenia.obs.ui.main.purchase.PurchaseFragment
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity

@Subcomponent(modules = [PurchaseModule::class])
@PurchaseScope
interface PurchaseComponent {

    fun inject(entity: PurchaseActivity)
    fun inject(entity: PurchaseFragment)
    fun inject(entity: PurchaseCardActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): PurchaseComponent
    }

}
