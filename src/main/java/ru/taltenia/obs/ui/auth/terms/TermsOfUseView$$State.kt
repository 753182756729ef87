/*
 * Moxy view state for the terms screen. Each view method wraps its arguments in a command and lets
 * the command's strategy queue it, then forwards the call to every attached view. When no view is
 * attached the call stops after queuing, and the queue is replayed to a view once it attaches. The
 * strategy on each inner command class decides what stays queued: AddToEnd commands stay and
 * replay, OneExecution ones are dropped after running once, and Skip ones are never stored.
 */
package ru.taltenia.obs.ui.auth.terms

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `TermsOfUseView$$State` : MvpViewState<TermsOfUseView>(), TermsOfUseView {

    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        // beforeApply hands the command to its strategy, which adds it to the queue or not; this
        // happens before the early return so a detached screen can still get it later.
        mViewCommands.beforeApply(command)
        // With no view attached the call ends here, and afterApply is not reached.
        if (hasNotView()) return
        for (view in mViews) {
            // Views are called directly rather than through command.apply; the command object only
            // serves the queue.
            view.openUrl(url)
        }
        // afterApply lets the strategy clean up, which for OneExecutionStateStrategy removes the
        // command now that a view has run it.
        mViewCommands.afterApply(command)
    }

    override fun finish() {
        val command = FinishCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.finish()
        }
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
        // The 1 suffix only separates this overload's command class from the Int one; both share
        // the showToastMessage tag.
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

    /**
     * Uses SkipStrategy, so nothing is queued: if no view is attached, the dialog text is lost.
     */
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
     * OneExecutionStateStrategy keeps the call only until a view has run it once, so it is not replayed afterwards.
     */
    inner class OpenUrlCommand(val url: String) : ViewCommand<TermsOfUseView>("openUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.openUrl(url)
        }
    }

    /**
     * Kept in the queue, so a view that reattaches will also be told to finish.
     */
    inner class FinishCommand : ViewCommand<TermsOfUseView>("finish", AddToEndStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.finish()
        }
    }

    /**
     * Loading calls use AddToEnd, so both pile up in the queue. showLoading then hideLoading while
     * detached replays as show followed by hide, leaving the reattached view hidden.
     */
    inner class ShowLoadingCommand : ViewCommand<TermsOfUseView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<TermsOfUseView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.hideLoading()
        }
    }

    /**
     * stringId is kept in the command so a replay passes the same value.
     */
    inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<TermsOfUseView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.showToastMessage(stringId)
        }
    }

    inner class ShowToastMessage1Command(val message: String) : ViewCommand<TermsOfUseView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.showToastMessage(message)
        }
    }

    /**
     * Repeated calls each add another entry, so a reattached view sees every toast again in call
     * order.
     */
    inner class ShowCustomToastCommand(val message: String) : ViewCommand<TermsOfUseView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<TermsOfUseView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<TermsOfUseView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * Skip here too, so the dialog reaches only views attached at call time.
     */
    inner class ShowMessageDialogWithLinkCommand : ViewCommand<TermsOfUseView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.showMessageDialogWithLink()
        }
    }
}
