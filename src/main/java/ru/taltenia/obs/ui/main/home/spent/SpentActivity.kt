/*
 * Shows the list of spent entries and opens a transaction card for the entry the user picks.
 * Dagger fills provider before anything else, Moxy then builds the presenter through provide(),
 * and the adapter created in onCreate passes taps to that presenter. The presenter answers through
 * SpentView, and those calls land in submitList and startTransctionCard here.
 */
package ru.taltenia.obs.ui.main.home.spent

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardActivity
import ru.taltenia.obs.ui.main.home.adapters.SpentAdapter

class SpentActivity : BaseActivity(), SpentView {
    private lateinit var adapter: SpentAdapter

    @Inject
    internal lateinit var provider: Provider<SpentPresenter>

    @InjectPresenter
    internal lateinit var presenter: SpentPresenter

    @ProvidePresenter
    fun provide(): SpentPresenter = provider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that provider is already set when the presenter binder calls
        // provide().
        Dagger.app.main.home.provide().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_spent)

        setToolbarTitle(R.string.notifications_title)
        showBackButton()

        adapter = SpentAdapter(presenter)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so it replaces the title set in onCreate and moves
        // the list back to its top each time.
        setToolbarTitle(R.string.spent_list_title)
        findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun submitList(list: List<Any>) {
        adapter.submitList(list)
    }

    override fun startTransctionCard(transaction: Transaction) {
        start(TransactionCardActivity::class) { intent -> intent.putExtra("transaction_id", transaction.entryId) }
    }
}
