/*
 * Loads the screen's data once, on the first view attach: it follows a balance stream and fetches
 * the messages, both handed back on the main thread. It also turns link clicks from the adapter
 * into view commands.
 */
package ru.taltenia.obs.ui.main.notification

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.Message
import ru.taltenia.domain.interactors.main.NotificationInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter
import ru.taltenia.obs.ui.main.notification.adapters.NotificationsAdapter

@InjectViewState
class NotificationsPresenter @Inject constructor(
        private val interactor: NotificationInteractor
) : BasePresenter<NotificationsView>(), NotificationsAdapter.OnActionListener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showLoading()

        // Stays subscribed until the presenter is destroyed, and each emission sends a whole new
        // balance list.
        interactor.observeBalance().schedulerIoToMain().subscribe({
            viewState.setBalanceList(it)
        }, { onError(it) }).also { disposeOnPresenterDestroy(it) }

        interactor.getMessages().schedulerIoToMain().subscribe({
            viewState.apply {
                hideLoading()
                scrollAdapterToEnd()
                // The stub is shown only for an empty list, but its text is set either way.
                setStubVisible(it.isEmpty())
                setStubText(R.string.message_empty)
                setMessageList(sort(it))
            }
        }, {
            onError(it)
            viewState.setStubVisible(true)
            viewState.setStubText(R.string.message_error)
        }).also { disposeOnPresenterDestroy(it) }
    }

    // Newest messages first
    private fun sort(messages: List<Message>): List<Message> = messages.sortedBy { it.createDate }.reversed()

    /**
     * Sent through viewState, so the URL opens once, on the next view to attach if none is
     * attached now.
     */
    override fun onLinkClicked(urlAddress: String) {
        viewState.openUrl(urlAddress)
    }
}
