/*
 * Wires five history-section interactors to their implementations: history, rights, transactions,
 * and the rights and transaction cards. The nested BindsModule holds the abstract @Binds methods,
 * and the outer HistoryModule only includes it, so a component need list HistoryModule alone.
 * Every binding carries HistoryScope. Each interface therefore resolves to one instance per
 * HistoryScope component, and the module must be installed in a component annotated with that
 * scope.
 */
package ru.taltenia.obs.dagger2.modules.app.main.history

import dagger.Binds
import dagger.Module

import ru.taltenia.domain.interactors.main.history.HistoryInteractor
import ru.taltenia.domain.interactors.main.history.RightsCardInteractor
import ru.taltenia.domain.interactors.main.history.RightsInteractor
import ru.taltenia.domain.interactors.main.history.TransactionCardInteractor
import ru.taltenia.domain.interactors.main.history.TransactionsInteractor
import ru.taltenia.domain.interactors.main.history.impl.HistoryInteractorImpl
import ru.taltenia.domain.interactors.main.history.impl.RightsCardInteractorImpl
import ru.taltenia.domain.interactors.main.history.impl.RightsInteractorImpl
import ru.taltenia.domain.interactors.main.history.impl.TransactionCardInteractorImpl
import ru.taltenia.domain.interactors.main.history.impl.TransactionsInteractorImpl
import ru.taltenia.obs.dagger2.annotations.HistoryScope

@Module(includes = [HistoryModule.BindsModule::class])
class HistoryModule {

    @Module
    interface BindsModule {

        @HistoryScope
        @Binds
        fun provideHistoryInteractor(impl: HistoryInteractorImpl): HistoryInteractor

        /**
         * Callers inject RightsInteractor itself; the History prefix appears only in the method
         * name.
         */
        @HistoryScope
        @Binds
        fun provideHistoryRightsInteractor(impl: RightsInteractorImpl): RightsInteractor

        @HistoryScope
        @Binds
        fun provideHistoryTransactionsInteractor(impl: TransactionsInteractorImpl): TransactionsInteractor

        @HistoryScope
        @Binds
        fun provideRightsCardInteractor(impl: RightsCardInteractorImpl):RightsCardInteractor

        @HistoryScope
        @Binds
        fun provideTransactionCardInteractor(impl: TransactionCardInteractorImpl): TransactionCardInteractor
    }
}
