/*
 * Sits between SpentPresenter and its views and stores each call as a command, so a view that
 * attaches later sees what it missed. Every method runs the same steps: build the command, let
 * mViewCommands.beforeApply queue it by its strategy, stop if no view is attached, otherwise call
 * each attached view, then let afterApply drop it if the strategy says so. AddToEndStrategy keeps
 * commands for replay, OneExecutionStateStrategy keeps a command only until it is delivered once,
 * and SkipStrategy never queues it.
 */
package ru.taltenia.obs.ui.main.home.spent

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.database.Transaction

class `SpentView$$State` : MvpViewState<SpentView>(), SpentView {
    override fun submitList(list: List<Any>) {
        val command = SubmitListCommand(list)
        // The command is queued before the view check, so the list is kept even when no view is
        // attached and is replayed on the next attach.
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.submitList(list)
        }

        mViewCommands.afterApply(command)
    }

    override fun startTransctionCard(transaction: Transaction) {
        val command = StartTransctionCardCommand(transaction)
        mViewCommands.beforeApply(command)

        // With no view attached, the command stays queued and the card opens on the next attach.
        if (hasNotView()) return

        for (view in mViews) {
            view.startTransctionCard(transaction)
        }

        // This line is reached only when a view was attached. It is where
        // OneExecutionStateStrategy drops the command, so the card opens once.
        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEnd keeps every toast, so after two rotations the same toast is shown again on each of
     * the two reattaches.
     */
    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastMessage(stringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showCustomToast(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialog(stringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialogThis(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialogWithLink()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEnd keeps each submitted list. After two loads, a reattached view gets both lists in
     * order and ends up showing the second.
     */
    inner class SubmitListCommand(val list: List<Any>) : ViewCommand<SpentView>("submitList", AddToEndStrategy::class.java) {
        override fun apply(view: SpentView) {
            view.submitList(list)
        }
    }

    /**
     * OneExecution, so a card opening is kept until a view receives it once, then dropped.
     */
    inner class StartTransctionCardCommand(val transaction: Transaction) : ViewCommand<SpentView>("startTransctionCard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpentView) {
            view.startTransctionCard(transaction)
        }
    }

    /**
     * Show and hide are both kept, so a reattached view replays them in order and ends with
     * loading hidden once hideLoading has been called.
     */
    inner class ShowLoadingCommand : ViewCommand<SpentView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: SpentView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<SpentView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: SpentView) {
            view.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<SpentView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: SpentView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * This has the same tag as ShowToastMessageCommand. AddToEndStrategy does not match by tag, so
     * both kinds stay queued side by side.
     */
    inner class ShowToastMessage1Command(val message: String) : ViewCommand<SpentView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: SpentView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String) : ViewCommand<SpentView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: SpentView) {
            view.showCustomToast(message)
        }
    }

    /**
     * Unlike the two text dialogs below, this one is queued, so it reappears on every reattach.
     */
    inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<SpentView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: SpentView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * SkipStrategy queues nothing, so this dialog reaches only the views attached at call time and
     * is lost otherwise.
     */
    inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<SpentView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: SpentView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * This is also lost when no view is attached, and it is never replayed.
     */
    inner class ShowMessageDialogWithLinkCommand : ViewCommand<SpentView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: SpentView) {
            view.showMessageDialogWithLink()
        }
    }
}
