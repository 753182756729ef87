/*
 * Defines what a presenter can tell the messages screen to do: show or extend the message list,
 * show balances, drive the send controls, list direction and a stub, plus the calls inherited from
 * BaseView.
 */
package ru.taltenia.obs.ui.main.home.card.messages

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Message
import ru.taltenia.obs.ui.BaseView

interface MessagesView : BaseView {

    fun submitList(list: List<Message>)

    fun add(message: Message)

    fun setBalanceList(list: List<Balance>)

    fun setButtonEnable(enable: Boolean)

    fun clearMessageText()

    fun scrollToEnd()

    fun setReverseRecycler(revert: Boolean)

    fun setSendContainerVisible(visible: Boolean)

    fun setStubVisible(visible: Boolean)
}
