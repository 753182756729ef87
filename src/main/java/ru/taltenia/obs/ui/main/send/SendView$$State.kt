/*
 * Buffers SendView calls through Moxy so that attached views receive them at once and views that
 * attach later can get a replay. Each method wraps its arguments in a command object, lets
 * mViewCommands record it under that command's strategy, calls the same method on every attached
 * view if there is one, and then calls afterApply. Commands using AddToEndStrategy stay in the
 * queue and are reapplied in order to a view that attaches later. Commands using SkipStrategy are
 * not kept, so they reach only the views attached at the moment of the call.
 */
package ru.taltenia.obs.ui.main.send

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.taltenia.domain.entities.database.Balance

class `SendView$$State` : MvpViewState<SendView>(), SendView {

    /**
     * beforeApply runs before the view check, so the command is recorded under its strategy even
     * when no view is attached.
     */
    override fun setStubVisible(isVisible: Boolean) {
        val viewCommand = SetStubVisibleCommand(isVisible)
        mViewCommands.beforeApply(viewCommand)

        // With no view the call ends here: AddToEndStrategy commands wait in the queue for replay,
        // while SkipStrategy commands are lost.
        if (hasNotView()) return

        // Every view in mViews receives the same call.
        for (view in mViews) {
            view.setStubVisible(isVisible)
        }

        // The strategy's post-apply hook runs only when views were actually called.
        mViewCommands.afterApply(viewCommand)
    }

    override fun hideRefresh() {
        val viewCommand = HideRefreshCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideRefresh()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Every submitted list is queued, so a reattaching view receives all earlier lists in order
     * and ends up showing the last one.
     */
    override fun submitList(list: List<Any>) {
        val viewCommand = SubmitListCommand(list)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.submitList(list)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Under SkipStrategy, a quantity request made while no view is attached is never shown later.
     */
    override fun showQuantityDialog(balance: Balance) {
        val viewCommand = ShowQuantityDialogCommand(balance)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showQuantityDialog(balance)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Navigation also uses SkipStrategy, so a view that attaches later is not sent to the main
     * activity again.
     */
    override fun startMainActivity() {
        val viewCommand = StartMainActivityCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.startMainActivity()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun startScanner() {
        val viewCommand = StartScannerCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.startScanner()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * showLoading and hideLoading are both queued, so replaying them in order leaves a newly
     * attached view in the latest loading state.
     */
    override fun showLoading() {
        val viewCommand = ShowLoadingCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun hideLoading() {
        val viewCommand = HideLoadingCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showToastMessage(stringId: Int) {
        val viewCommand = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastMessage(stringId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This String overload shares the tag showToastMessage with the Int overload; its command
     * class carries the 1 suffix to keep the two class names apart.
     */
    override fun showToastMessage(message: String) {
        val viewCommand = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastMessage(message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showCustomToast(message: String) {
        val viewCommand = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showCustomToast(message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This call is queued for replay, unlike showMessageDialogThis and showMessageDialogWithLink,
     * which use SkipStrategy.
     */
    override fun showMessageDialog(stringId: Int) {
        val viewCommand = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialog(stringId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showMessageDialogThis(text: String) {
        val viewCommand = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialogThis(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showMessageDialogWithLink() {
        val viewCommand = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialogWithLink()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Command objects keep the call's arguments so that the queue can replay the exact call to a
     * later view.
     */
    inner class SetStubVisibleCommand(val visible: Boolean) : ViewCommand<SendView>("setStubVisible", AddToEndStrategy::class.java) {
        override fun apply(view: SendView) {
            view.setStubVisible(visible)
        }
    }

    inner class HideRefreshCommand : ViewCommand<SendView>("hideRefresh", AddToEndStrategy::class.java) {
        override fun apply(view: SendView) {
            view.hideRefresh()
        }
    }

    /**
     * Stores the list reference as it was passed; this class makes no copy of it.
     */
    inner class SubmitListCommand(val list: List<Any>) : ViewCommand<SendView>("submitList", AddToEndStrategy::class.java) {
        override fun apply(view: SendView) {
            view.submitList(list)
        }
    }

    /**
     * The held balance matters only during the call itself, since SkipStrategy does not keep this
     * command in the queue.
     */
    inner class ShowQuantityDialogCommand(val balance: Balance) : ViewCommand<SendView>("showQuantityDialog", SkipStrategy::class.java) {
        override fun apply(view: SendView) {
            view.showQuantityDialog(balance)
        }
    }

    inner class StartMainActivityCommand : ViewCommand<SendView>("startMainActivity", SkipStrategy::class.java) {
        override fun apply(view: SendView) {
            view.startMainActivity()
        }
    }

    inner class StartScannerCommand : ViewCommand<SendView>("startScanner", SkipStrategy::class.java) {
        override fun apply(view: SendView) {
            view.startScanner()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<SendView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: SendView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<SendView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: SendView) {
            view.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<SendView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: SendView) {
            view.showToastMessage(stringId)
        }
    }

    inner class ShowToastMessage1Command(val message: String) : ViewCommand<SendView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: SendView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String) : ViewCommand<SendView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: SendView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<SendView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: SendView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<SendView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: SendView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * There are no arguments to hold; apply just forwards the call.
     */
    inner class ShowMessageDialogWithLinkCommand : ViewCommand<SendView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: SendView) {
            view.showMessageDialogWithLink()
        }
    }

}
