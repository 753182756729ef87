/*
 * Stands between HistoryPresenter and its views. Each HistoryView call is wrapped in a command,
 * passed to the command queue, forwarded to every attached view and then marked as applied. The
 * strategy named in each command decides what the queue keeps for views that attach later:
 * AddToEndStrategy commands are appended and replayed in order, and SkipStrategy commands are not
 * kept. With no view attached, only the queue step runs.
 */
package ru.taltenia.obs.ui.main.history

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.obs.ui.main.history.adapters.HistoryPagerAdapter

class `HistoryView$$State` : MvpViewState<HistoryView>(), HistoryView {

    /**
     * With SkipStrategy, a type set while no view is attached never reaches a view that attaches
     * afterwards.
     */
    inner class SetAdapterTypeCommand(val type: HistoryPagerAdapter.Type)
        : ViewCommand<HistoryView>
        ("setAdapterType", SkipStrategy::class.java) {

        override fun apply(view: HistoryView) {
            view.setAdapterType(type)
        }
    }

    /**
     * Each stub change is appended, so a reattaching view replays every value in turn and ends on
     * the latest.
     */
    inner class SetStubVisibleCommand(val visible: Boolean) : ViewCommand<HistoryView>
        ("setStubVisible", AddToEndStrategy::class.java) {

        override fun apply(view: HistoryView) {
            view.setStubVisible(visible)
        }
    }

    /**
     * Show and hide loading are both appended, so a reattaching view replays them in call order
     * and ends in the state of the last one.
     */
    inner class ShowLoadingCommand : ViewCommand<HistoryView>
        ("showLoading", AddToEndStrategy::class.java) {

        override fun apply(view: HistoryView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<HistoryView>
        ("hideLoading", AddToEndStrategy::class.java) {

        override fun apply(view: HistoryView) {
            view.hideLoading()
        }
    }

    /**
     * Toast commands are appended too, so a reattaching view is shown queued toasts again.
     */
    inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<HistoryView>
        ("showToastMessage", AddToEndStrategy::class.java) {

        override fun apply(view: HistoryView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * This command carries the String overload of showToastMessage and shares the
     * "showToastMessage" tag with the Int version.
     */
    inner class ShowToastMessage1Command(val message: String) : ViewCommand<HistoryView>
        ("showToastMessage", AddToEndStrategy::class.java) {

        override fun apply(view: HistoryView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String) : ViewCommand<HistoryView>
        ("showCustomToast", AddToEndStrategy::class.java) {

        override fun apply(view: HistoryView) {
            view.showCustomToast(message)
        }
    }

    /**
     * A dialog by resource id is appended and replayed, unlike the text and link dialogs below.
     */
    inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<HistoryView>
        ("showMessageDialog", AddToEndStrategy::class.java) {

        override fun apply(view: HistoryView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * Dialog commands with SkipStrategy reach only the views attached when they are called.
     */
    inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<HistoryView>
        ("showMessageDialogThis", SkipStrategy::class.java) {

        override fun apply(view: HistoryView) {
            view.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogWithLinkCommand : ViewCommand<HistoryView>
        ("showMessageDialogWithLink", SkipStrategy::class.java) {

        override fun apply(view: HistoryView) {
            view.showMessageDialogWithLink()
        }
    }

    /**
     * beforeApply runs first so the strategy can store the command even when no view is attached.
     * afterApply runs only once the call has reached the views.
     */
    override fun setAdapterType(type: HistoryPagerAdapter.Type) {
        val command = SetAdapterTypeCommand(
            type
        )
        mViewCommands.beforeApply(command)
        // hasNotView is true when mViews is empty, and the command then waits in the queue only if
        // its strategy kept it.
        if (!hasNotView()) {
            for (view in mViews) {
                view.setAdapterType(type)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setStubVisible(visible: Boolean) {
        val command = SetStubVisibleCommand(
            visible
        )
        mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in mViews) {
                view.setStubVisible(visible)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * For example, showLoading with no view attached queues one command, and a view attaching
     * later gets showLoading and then any hideLoading queued after it.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in mViews) {
                view.showLoading()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in mViews) {
                view.hideLoading()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(
            stringId
        )
        mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in mViews) {
                view.showToastMessage(stringId)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(
            message
        )
        mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in mViews) {
                view.showToastMessage(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(
            message
        )
        mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in mViews) {
                view.showCustomToast(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(
            stringId
        )
        mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in mViews) {
                view.showMessageDialog(stringId)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(
            text
        )
        mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in mViews) {
                view.showMessageDialogThis(text)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in mViews) {
                view.showMessageDialogWithLink()
            }
            mViewCommands.afterApply(command)
        }
    }

}
