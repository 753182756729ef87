/*
 * Drives the message screen for one balance. On first attach it sets the layout by ownership,
 * subscribes to the balance stream and loads the certificate's messages newest first. Typed text
 * is kept in message. onSend rejects empty text and text over 256 characters; otherwise it sends
 * the text and puts the returned message at the top of the view. Subscriptions are disposed when
 * the presenter is destroyed.
 */
package ru.taltenia.obs.ui.main.home.card.messages

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Message
import ru.taltenia.domain.interactors.main.home.MessageInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter
import ru.taltenia.obs.ui.main.notification.adapters.NotificationsAdapter

@InjectViewState
class MessagesPresenter @Inject constructor(
        private val interactor: MessageInteractor
) : BasePresenter<MessagesView>(), NotificationsAdapter.OnActionListener {

    lateinit var balance: Balance

    private var message = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.apply {

            // Owners get a reversed list and the input area; for everyone else the list runs
            // top-down and the input is hidden.
            setReverseRecycler(balance.isOwner)
            setSendContainerVisible(balance.isOwner)

            showLoading()

            interactor.observeBalance()
                .schedulerIoToMain()
                .subscribe({
                    setBalanceList(it)
                }, {
                    this@MessagesPresenter.onError(it)
                }).disposeOnPresenterDestroy()

            interactor.getMessages(balance.certificateId)
                .schedulerIoToMain()
                .subscribe({
                    hideLoading()
                    setStubVisible(it.isEmpty())
                    // An empty result shows the stub; sort puts the newest message at index 0.
                    submitList(sort(it))
                }, {
                    this@MessagesPresenter.onError(it)
                }).disposeOnPresenterDestroy()
        }
    }

    fun provideTitle(): Int = if(balance.isOwner) R.string.message_create_message else R.string.message_title

    fun onMessageChange(text: String) {
        this.message = text
        if(text.isEmpty()) viewState.setButtonEnable(false) else viewState.setButtonEnable(true)
    }

    fun onSend() {
        when {
            message.isEmpty() -> viewState.showToastMessage(R.string.message_send_empty)
            // For example, 257 characters shows the length error, while 256 are sent.
            message.length > MAX_MESSAGE_LENGTH -> viewState.showToastMessage(R.string.message_length_error)
            else -> sendMessage()
        }
    }

    private fun sendMessage() {
        viewState.showLoading()
        interactor.sendMessage(balance.certificateId, message)
            .schedulerIoToMain()
            .subscribe({
                viewState.apply {
                    hideLoading()
                    clearMessageText()
                    scrollToEnd()
                    // The new message is added at position 0, so the stub is hidden even if the
                    // thread was empty.
                    setStubVisible(false)
                    add(it)
                }
            }, {
                onError(it)
            }).disposeOnPresenterDestroy()
    }

    /**
     * Sorts ascending by createDate and then reverses, so dates 1, 3, 2 become 3, 2, 1.
     */
    private fun sort(list: List<Message>): List<Message> = list.sortedBy { it.createDate }.reversed()

    override fun onLinkClicked(urlAddress: String) {
        /* do-nothing */
    }

    companion object {
        private const val MAX_MESSAGE_LENGTH = 256
    }
}
