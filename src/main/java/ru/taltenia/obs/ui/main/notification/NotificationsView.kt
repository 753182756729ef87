/*
 * Declares the screen operations that NotificationsPresenter drives and NotificationsActivity
 * carries out, in addition to BaseView's loading, toast and dialog methods.
 */
package ru.taltenia.obs.ui.main.notification

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Message
import ru.taltenia.obs.ui.BaseView

interface NotificationsView : BaseView {
    fun setBalanceList(list: List<Balance>)
    fun setMessageList(list: List<Message>)
    fun setStubVisible(visible: Boolean)
    fun setStubText(stringId: Int)
    fun scrollAdapterToEnd()
    fun openUrl(url: String)
}
