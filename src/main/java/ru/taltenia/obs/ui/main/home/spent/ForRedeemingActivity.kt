/*
 * Hosts the list of balances awaiting redemption, using a Moxy presenter obtained through a Dagger
 * provider. Lists built by the presenter go into a RecyclerView adapter, and a stub text is shown
 * when the list is empty. Item taps go through the adapter to the presenter, which calls back
 * startBalanceCard to open the card screen for a result.
 */
package ru.taltenia.obs.ui.main.home.spent

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject
import javax.inject.Provider

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.home.adapters.ForRedeemingAdapter
import ru.taltenia.obs.ui.main.home.card.TemplateCardActivity

class ForRedeemingActivity : BaseActivity(), ForRedeemingView {

    private lateinit var adapter: ForRedeemingAdapter

    @InjectPresenter
    internal lateinit var presenter: ForRedeemingPresenter

    @ProvidePresenter
    fun provide(): ForRedeemingPresenter = provider.get()

    @Inject
    internal lateinit var provider: Provider<ForRedeemingPresenter>

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate because provide() reads the injected provider. The
        // provider must be set before anything asks for the presenter, including the base class's
        // onCreate.
        Dagger.app.main.home.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_forredeeming)
        setToolbarTitle(R.string.notifications_title)
        showBackButton()
        adapter = ForRedeemingAdapter(presenter)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreate, so this title replaces the one set there each time the
        // screen resumes.
        setToolbarTitle(R.string.home_header_redeeming_title)
        findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun submitList(list: List<Any>) {
        adapter.submitList(list)
    }

    override fun setStubVisible(visible: Boolean) {
        findViewById<AppCompatTextView>(R.id.backgroundView).setVisible(visible)
        // When the stub is shown, it is raised above the list so the RecyclerView does not cover
        // it.
        if (findViewById<AppCompatTextView>(R.id.backgroundView).visibility == View.VISIBLE) {
            findViewById<AppCompatTextView>(R.id.backgroundView).bringToFront()
        }
    }

    override fun startBalanceCard(balance: Balance) {
        // Passes the chosen Balance under "balance" with "for_redeeming" set to true, using
        // request code 76.
        startForResult(TemplateCardActivity::class, 76) {
            it.putExtra("balance", balance)
            it.putExtra("for_redeeming", true)
        }
    }
}
