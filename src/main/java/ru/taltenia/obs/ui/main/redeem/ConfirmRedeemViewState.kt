/*
 * Records and forwards every ConfirmRedeemView call, so the presenter can issue commands whether
 * or not a view is attached. Each override wraps its arguments in a ViewCommand and hands it to
 * mViewCommands.beforeApply, where the command's strategy stores or drops it. It then calls the
 * same method on each attached view and finally calls afterApply. With AddToEndStrategy the
 * command stays queued and apply() replays it on a view that attaches later. With SkipStrategy
 * nothing is kept, so only views attached at call time see it.
 */
package ru.taltenia.obs.ui.main.redeem

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ConfirmRedeemView$$State` : MvpViewState<ConfirmRedeemView>(), ConfirmRedeemView {

    /**
     * [ConfirmRedeemView.startMainActivity]
     */
    override fun startMainActivity() {
        val command = StartMainActivityCommand()
        // The command is recorded before the view check, so an AddToEnd call made while no view is
        // attached is still replayed later.
        mViewCommands.beforeApply(command)
        // hasNotView is true when no view is attached; the method then returns here and skips
        // afterApply, leaving only the recorded command.
        if (hasNotView()) return
        for (view in mViews) {
            view.startMainActivity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The queue calls apply() when it replays to a newly attached view, so it must do the same as
     * the direct call above.
     */
    inner class StartMainActivityCommand : ViewCommand<ConfirmRedeemView>("startMainActivity", AddToEndStrategy::class.java) {
        override fun apply(view: ConfirmRedeemView) {
            view.startMainActivity()
        }
    }

    /**
     * [ConfirmRedeemView.showLoading]
     */
    override fun showLoading() {
        // showLoading, hideLoading and the toast and dialog methods come from BaseView; both
        // loading calls use AddToEnd, so a view that attaches later gets them in the order issued,
        // e.g. showLoading then hideLoading leaves it hidden.
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showLoading()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand : ViewCommand<ConfirmRedeemView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ConfirmRedeemView) {
            view.showLoading()
        }
    }

    /**
     * [ConfirmRedeemView.hideLoading]
     */
    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.hideLoading()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideLoadingCommand : ViewCommand<ConfirmRedeemView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ConfirmRedeemView) {
            view.hideLoading()
        }
    }

    /**
     * [ConfirmRedeemView.showToastMessage]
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

    /**
     * stringId is stored in the command so that a replay shows the same resource.
     */
    inner class ShowToastMessageCommand(
        val stringId: Int
    ) : ViewCommand<ConfirmRedeemView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: ConfirmRedeemView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * [ConfirmRedeemView.showToastMessage]
     */
    override fun showToastMessage(message: String) {
        // The String overload has its own command class because ShowToastMessageCommand already
        // holds the Int overload; both carry the tag showToastMessage.
        val command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showToastMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowToastMessage1Command(
        val message: String
    ) : ViewCommand<ConfirmRedeemView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: ConfirmRedeemView) {
            view.showToastMessage(message)
        }
    }

    /**
     * [ConfirmRedeemView.showCustomToast]
     */
    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showCustomToast(message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowCustomToastCommand(
        val message: String
    ) : ViewCommand<ConfirmRedeemView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: ConfirmRedeemView) {
            view.showCustomToast(message)
        }
    }

    /**
     * [ConfirmRedeemView.showMessageDialog]
     */
    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showMessageDialog(stringId)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageDialogCommand(
        val stringId: Int
    ) : ViewCommand<ConfirmRedeemView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: ConfirmRedeemView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * [ConfirmRedeemView.showMessageDialogThis]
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

    /**
     * SkipStrategy: this dialog is never stored, so text sent while no view is attached is lost,
     * and a reattached view does not show it again.
     */
    inner class ShowMessageDialogThisCommand(
        val text: String
    ) : ViewCommand<ConfirmRedeemView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: ConfirmRedeemView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * [ConfirmRedeemView.showMessageDialogWithLink]
     */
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
     * Also SkipStrategy, so the link dialog appears only on views that are attached at the moment
     * of the call.
     */
    inner class ShowMessageDialogWithLinkCommand : ViewCommand<ConfirmRedeemView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: ConfirmRedeemView) {
            view.showMessageDialogWithLink()
        }
    }
}
