/*
 * Subcomponent for the history tab, built from MainComponent.historyBuilder(). It injects the tab
 * fragment, its rights and transactions lists, and their detail card activities.
 */
package ru.taltenia.obs.dagger2.components.main.history

import dagger.Subcomponent

import ru.taltenia.obs.dagger2.annotations.HistoryScope
import ru.taltenia.obs.dagger2.modules.app.main.history.HistoryModule
import ru.taltenia.obs.ui.main.history.HistoryFragment
import ru.taltenia.obs.ui.main.history.rights.RightsFragment
import ru.taltenia.obs.ui.main.history.rights.card.RightsCardActivity
import ru.taltenia.obs.ui.main.history.transactions.TransactionsFragment
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardActivity

@HistoryScope
@Subcomponent(modules = [HistoryModule::class])
interface HistoryComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): HistoryComponent
    }

    /**
     * Screens injected from the same HistoryComponent instance share its HistoryScope bindings.
     * Injecting from separately built instances gives each screen its own copies.
     */
    fun inject(fragment: HistoryFragment)
    fun inject(fragment: RightsFragment)
    fun inject(fragment: RightsCardActivity)
    fun inject(fragment: TransactionsFragment)
    fun inject(fragment: TransactionCardActivity)
}
