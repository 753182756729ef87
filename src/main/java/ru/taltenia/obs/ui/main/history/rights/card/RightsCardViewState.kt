/*
 * Buffers each call a presenter makes on RightsCardView and passes it on to whichever views are
 * attached. Each method wraps its arguments in a matching inner command. It then lets the command
 * queue apply that command's strategy in beforeApply, calls the same method directly on every
 * attached view, and finally calls afterApply. Commands with AddToEndStrategy stay queued and are
 * replayed on views that attach later. The two dialog commands with SkipStrategy are not kept.
 */
package ru.taltenia.obs.ui.main.history.rights.card

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.RightTransaction

class `RightsCardView$$State` : MvpViewState<RightsCardView>(), RightsCardView {
    override fun bindWithoutObsDef(transaction: RightTransaction) {
        val command = BindWithoutObsDefCommand(transaction)
        // beforeApply runs before the view check, so the command is already queued when no view is
        // attached; with AddToEndStrategy it is replayed on the next attach.
        mViewCommands.beforeApply(command)
        // With no view attached the method stops here and afterApply is skipped, so delivery then
        // rests only on what beforeApply stored.
        if (hasNotView()) return
        for (view in mViews) {
            view.bindWithoutObsDef(transaction)
        }
        // afterApply lets the strategy act on the queue after delivery; under AddToEndStrategy the
        // command stays queued, so a later attach replays it.
        mViewCommands.afterApply(command)
    }

    override fun bind(transaction: RightTransaction) {
        val command = BindCommand(transaction)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.bind(transaction)
        }
        mViewCommands.afterApply(command)
    }

    override fun startPurchaseActivity(certificate: Certificate) {
        val command = StartPurchaseActivityCommand(certificate)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.startPurchaseActivity(certificate)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Loading on and off are both appended rather than replacing each other, so a view attaching
     * later replays them in call order and ends in the last state set.
     */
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
     * Both overloads carry the tag "showToastMessage" and are told apart only by command class:
     * ShowToastMessageCommand holds a resource id, ShowToastMessage1Command holds text.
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

    /**
     * Under SkipStrategy only views attached at call time see this dialog; with none attached the
     * call is dropped and never replayed.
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
     * Like showMessageDialogThis, this uses SkipStrategy, so a view attaching afterwards never
     * gets it.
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
     * Each command stores its arguments so apply can repeat the exact call on a view that attaches
     * later.
     */
    inner class BindWithoutObsDefCommand(val transaction: RightTransaction) :
        ViewCommand<RightsCardView>("bindWithoutObsDef", AddToEndStrategy::class.java) {
        override fun apply(view: RightsCardView) {
            view.bindWithoutObsDef(transaction)
        }
    }

    inner class BindCommand(val transaction: RightTransaction) :
        ViewCommand<RightsCardView>("bind", AddToEndStrategy::class.java) {
        override fun apply(view: RightsCardView) {
            view.bind(transaction)
        }
    }

    /**
     * Appended like the bind commands, so each later view attach replays the purchase start with
     * the same certificate.
     */
    inner class StartPurchaseActivityCommand(val certificate: Certificate) :
        ViewCommand<RightsCardView>("startPurchaseActivity", AddToEndStrategy::class.java) {
        override fun apply(view: RightsCardView) {
            view.startPurchaseActivity(certificate)
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<RightsCardView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: RightsCardView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand :
        ViewCommand<RightsCardView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: RightsCardView) {
            view.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<RightsCardView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: RightsCardView) {
            view.showToastMessage(stringId)
        }
    }

    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<RightsCardView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: RightsCardView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<RightsCardView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: RightsCardView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<RightsCardView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: RightsCardView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * SkipStrategy keeps this command out of the queue; apply runs only if the queue is replayed
     * with it in it.
     */
    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<RightsCardView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: RightsCardView) {
            view.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<RightsCardView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: RightsCardView) {
            view.showMessageDialogWithLink()
        }
    }

}
