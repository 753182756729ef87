/*
 * Shows the message thread for one balance and lets the user type and send a new message. The
 * activity only passes things through: it copies the Balance from its launch intent into the
 * presenter and forwards text edits and send clicks to it. It then carries out the presenter's
 * commands to fill, extend and scroll the list and to toggle the send button, input area and
 * empty-state stub. The list starts reversed, so position 0, the newest message, sits at the
 * bottom.
 */
package ru.taltenia.obs.ui.main.home.card.messages

import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_messages.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Message
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.textWatcher
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.notification.adapters.NotificationsAdapter

class MessagesActivity : BaseActivity(), MessagesView {

    private val layoutManager = LinearLayoutManager(this).apply {
        reverseLayout = true
    }
    private lateinit var adapter: NotificationsAdapter

    @InjectPresenter
    internal lateinit var presenter: MessagesPresenter
    @Inject
    internal lateinit var provider: Provider<MessagesPresenter>

    @ProvidePresenter
    fun provide(): MessagesPresenter = provider.get()

    companion object {
        const val BALANCE = "balance"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that provider is set before anything calls provide().
        Dagger.app.main.home.provide().inject(this)
        super.onCreate(savedInstanceState)
        // The presenter reads balance in provideTitle and onFirstViewAttach, so it must be set
        // before either runs; a missing extra or one that is not a Balance makes the cast throw.
        presenter.balance = intent.getSerializableExtra(BALANCE) as Balance
        setContentView(R.layout.activity_messages)
        setToolbarTitle(presenter.provideTitle())
        showBackButton()

        adapter = NotificationsAdapter(presenter)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager

        textWatcher(message) {
            presenter.onMessageChange(it)
        }

        // Stays disabled until the presenter sees non-empty text.
        send.isEnabled = false
        send.setOnClickListener {
            presenter.onSend()
        }
    }

    override fun submitList(list: List<Message>) = adapter.submitList(list.toMutableList())

    /**
     * Inserting at position 0 puts the message at the newest end, matching the presenter's
     * newest-first order.
     */
    override fun add(message: Message) = adapter.add(message, position = 0)

    override fun setBalanceList(balance: List<Balance>) = adapter.setBalanceList(balance)

    override fun setButtonEnable(enable: Boolean) {
        send.isEnabled = enable
    }

    override fun clearMessageText() {
        message.setText("")
    }

    override fun scrollToEnd() {
        // Runs 200 ms later, after the add that follows in the send callback has reached the
        // adapter, and jumps to position 0, the newest message.
        Handler().postDelayed({
            layoutManager.scrollToPosition(0)
        }, 200)
    }

    override fun setReverseRecycler(revert: Boolean) {
        layoutManager.reverseLayout = revert
    }

    override fun setSendContainerVisible(visible: Boolean) = sendMessageContainer.setVisible(visible)

    override fun setStubVisible(visible: Boolean) = stub.setVisible(visible)
}
