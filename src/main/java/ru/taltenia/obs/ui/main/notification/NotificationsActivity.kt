/*
 * Notification screen that shows balances and messages in one list and carries out the presenter's
 * view commands. onCreate injects dependencies, builds the layout and attaches a
 * NotificationsAdapter that reports link clicks back to the presenter. The view methods then pass
 * the presenter's data to that adapter, to the stub text view or to the URL opener.
 */
package ru.taltenia.obs.ui.main.notification

import android.os.Bundle
import android.os.Handler
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_notifications.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.startUrl
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Message
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.notification.adapters.NotificationsAdapter

class NotificationsActivity : BaseActivity(), NotificationsView {

    @Inject internal lateinit var provider: Provider<NotificationsPresenter>
    @InjectPresenter internal lateinit var presenter: NotificationsPresenter

    @ProvidePresenter
    fun provide(): NotificationsPresenter = provider.get()

    private lateinit var adapter: NotificationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because provide() reads provider, and that lateinit would throw if
        // anything asked for the presenter before it was set.
        Dagger.app.main.notification.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        setToolbarTitle(R.string.notifications_title)
        showBackButton()

        adapter = NotificationsAdapter(presenter)
        recycler.adapter = adapter
    }

    override fun setBalanceList(list: List<Balance>) = adapter.setBalanceList(list)

    /**
     * A fresh copy is passed each time, so the adapter never holds the list object the presenter
     * sent.
     */
    override fun setMessageList(list: List<Message>) = adapter.submitList(list.toMutableList())

    override fun setStubVisible(visible: Boolean) = stub.setVisible(visible)

    override fun setStubText(stringId: Int) = stub.setText(stringId)

    /**
     * The presenter calls this before setMessageList, so the delay lets the new list reach the
     * recycler first; position 0 holds the newest message because the presenter sorts newest
     * first.
     */
    override fun scrollAdapterToEnd() {
        Handler().postDelayed({
            recycler.layoutManager!!.scrollToPosition(0)
        }, 200)
    }

    override fun openUrl(url: String) = startUrl(url)
}
