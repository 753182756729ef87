/*
 * Records the NotificationsView calls the presenter makes and passes each one to the attached
 * views, so a view that attaches later, for example after the activity is recreated, can have the
 * recorded commands replayed. Each method wraps its arguments in a command, reports it to
 * mViewCommands before and after applying it, and calls the matching method on every attached
 * view. The strategy named in each command decides what the queue keeps: most commands are
 * appended and kept, openUrl is kept until it has been applied once, and the two dialog commands
 * that take no string id are not kept.
 */
package ru.taltenia.obs.ui.main.notification

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Message

class `NotificationsView$$State` : MvpViewState<NotificationsView>(), NotificationsView {

    /**
     * Each balance emission appends another SetBalanceListCommand. After three emissions, a
     * recreated activity receives all three lists in order and ends up showing the latest one.
     */
    override fun setBalanceList(list: List<Balance>) {
        val command = SetBalanceListCommand(list)
        // beforeApply runs before the view check, so the command's strategy can record it even
        // when no view is attached and replay it when one attaches.
        mViewCommands.beforeApply(command)

        // With no view attached, this return skips afterApply, so a command its strategy kept
        // stays in the queue.
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setBalanceList(list)
        }

        // afterApply lets a strategy drop a command that should run only once; the append strategy
        // used here removes nothing.
        mViewCommands.afterApply(command)
    }

    override fun setMessageList(list: List<Message>) {
        val command = SetMessageListCommand(list)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setMessageList(list)
        }

        mViewCommands.afterApply(command)
    }

    override fun setStubVisible(visible: Boolean) {
        val command = SetStubVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setStubVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun setStubText(stringId: Int) {
        val command = SetStubTextCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setStubText(stringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun scrollAdapterToEnd() {
        val command = ScrollAdapterToEndCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.scrollAdapterToEnd()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With a view attached, the afterApply call below removes the command; with none attached, the
     * early return leaves it queued until a view attaches.
     */
    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.openUrl(url)
        }

        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastMessage(stringId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The String overload uses ShowToastMessage1Command because the Int overload already has
     * ShowToastMessageCommand; both commands carry the tag showToastMessage.
     */
    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showCustomToast(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialog(stringId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps nothing, so if no view is attached this dialog is lost and a recreated
     * view never shows it.
     */
    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialogThis(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialogWithLink()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same skip behaviour as ShowMessageDialogThisCommand: it reaches only the views attached at
     * the moment of the call.
     */
    inner class ShowMessageDialogWithLinkCommand : ViewCommand<NotificationsView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showMessageDialogWithLink()
        }
    }

    inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<NotificationsView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * Unlike the two skipped dialog commands, this one is appended and kept, so a recreated view
     * shows the dialog again.
     */
    inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<NotificationsView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowCustomToastCommand(val message: String) : ViewCommand<NotificationsView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowToastMessage1Command(val message: String) : ViewCommand<NotificationsView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<NotificationsView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * Loading commands are kept in call order, so replaying showLoading and then hideLoading
     * leaves the indicator hidden, as it was on the first pass.
     */
    inner class HideLoadingCommand : ViewCommand<NotificationsView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<NotificationsView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.showLoading()
        }
    }

    /**
     * Executed once, when a view is attached, and then dropped, so the link is not reopened on reattach.
     */
    inner class OpenUrlCommand(val url: String) : ViewCommand<NotificationsView>("openUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.openUrl(url)
        }
    }

    /**
     * This command is replayed as well, so a recreated activity schedules another delayed scroll
     * to position 0.
     */
    inner class ScrollAdapterToEndCommand : ViewCommand<NotificationsView>("scrollAdapterToEnd", AddToEndStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.scrollAdapterToEnd()
        }
    }

    inner class SetStubTextCommand(val stringId: Int) : ViewCommand<NotificationsView>("setStubText", AddToEndStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.setStubText(stringId)
        }
    }

    /**
     * The stub commands replay in the order the presenter called them, so on the error path a
     * recreated view shows the stub again with the error text.
     */
    inner class SetStubVisibleCommand(val visible: Boolean) : ViewCommand<NotificationsView>("setStubVisible", AddToEndStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.setStubVisible(visible)
        }
    }

    /**
     * Holds the same list object the presenter passed; the activity copies it before handing it to
     * the adapter.
     */
    inner class SetMessageListCommand(val list: List<Message>) : ViewCommand<NotificationsView>("setMessageList", AddToEndStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.setMessageList(list)
        }
    }

    inner class SetBalanceListCommand(val list: List<Balance>) : ViewCommand<NotificationsView>("setBalanceList", AddToEndStrategy::class.java) {
        override fun apply(view: NotificationsView) {
            view.setBalanceList(list)
        }
    }
}
