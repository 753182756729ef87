/*
 * Sits between BankInfoPresenter and any attached BankInfoView. Each view method wraps its call in
 * a ViewCommand, records it in the command queue, forwards it to every attached view, and then
 * lets the command's strategy decide whether it stays queued. Commands under AddToEndStrategy are
 * replayed to a view that attaches later, so a recreated screen still receives showLoading and
 * setData. The two SkipStrategy dialogs are never kept.
 */
package ru.taltenia.obs.ui.main.account.bank.info

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

class `BankInfoView$$State` : MvpViewState<BankInfoView>(), BankInfoView {

    override fun setData() {
        val command = SetDataCommand()
        // beforeApply runs before the hasNotView check, so a call made while no view is attached
        // is still queued for later replay.
        mViewCommands.beforeApply(command)

        // With no view attached, the return also skips afterApply, and the command waits in the
        // queue until a view attaches.
        if (hasNotView()) return

        for (view in mViews) {
            view.setData()
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(command)
    }

    /**
     * Replays setData onto a view that attaches after the original call.
     */
    inner class SetDataCommand : ViewCommand<BankInfoView>("setData", AddToEndStrategy::class.java) {
        override fun apply(view: BankInfoView) {
            view.setData()
        }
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

    inner class ShowLoadingCommand : ViewCommand<BankInfoView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: BankInfoView) {
            view.showLoading()
        }
    }


    /**
     * Under AddToEndStrategy, showLoading and hideLoading both stay queued, so a reattached view
     * replays them in order (show, then hide) and ends with no loader visible.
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

    inner class HideLoadingCommand : ViewCommand<BankInfoView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: BankInfoView) {
            view.hideLoading()
        }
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

    inner class ShowToastMessageCommand(val stringId: Int)
        : ViewCommand<BankInfoView>("showToastMessage", AddToEndStrategy::class.java) {

        override fun apply(view: BankInfoView) {
            view.showToastMessage(stringId)
        }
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

    /**
     * This overload shares the name "showToastMessage" with the Int version but has its own
     * command class, so a replay gives back the String argument.
     */
    inner class ShowToastMessage1Command(val message: String)
        : ViewCommand<BankInfoView>("showToastMessage", AddToEndStrategy::class.java) {

        override fun apply(view: BankInfoView) {
            view.showToastMessage(message)
        }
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

    inner class ShowCustomToastCommand(val message: String)
        : ViewCommand<BankInfoView>("showCustomToast", AddToEndStrategy::class.java) {

        override fun apply(view: BankInfoView) {
            view.showCustomToast(message)
        }
    }


    /**
     * Unlike showMessageDialogThis, this id-based dialog uses AddToEndStrategy and is shown again
     * to views that attach later.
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

    inner class ShowMessageDialogCommand(val stringId: Int)
        : ViewCommand<BankInfoView>("showMessageDialog", AddToEndStrategy::class.java) {

        override fun apply(view: BankInfoView) {
            view.showMessageDialog(stringId)
        }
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

    /**
     * SkipStrategy keeps no copy of the text, so the dialog is lost if no view is attached at the
     * moment of the call.
     */
    inner class ShowMessageDialogThisCommand(val text: String)
        : ViewCommand<BankInfoView>("showMessageDialogThis", SkipStrategy::class.java) {

        override fun apply(view: BankInfoView) {
            view.showMessageDialogThis(text)
        }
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
     * Also under SkipStrategy, so only views attached at call time ever see the link dialog.
     */
    inner class ShowMessageDialogWithLinkCommand
        : ViewCommand<BankInfoView>("showMessageDialogWithLink", SkipStrategy::class.java) {

        override fun apply(view: BankInfoView) {
            view.showMessageDialogWithLink()
        }
    }
}
