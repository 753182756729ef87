/*
 * Turns every AccountView call into a command object so the screen can be restored after it is
 * recreated. Each method builds a command and hands it to the shared mViewCommands queue through
 * beforeApply. If no view is attached it returns early; otherwise it calls the same method on
 * every view in mViews and then signals afterApply. The inner command classes hold the call's
 * arguments and replay them through apply. Each command's strategy decides whether it stays queued
 * for views that attach later.
 */
package ru.taltenia.obs.ui.main.account

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements AccountView itself, so a presenter can call it like a real view whether or not a
 * screen is currently attached.
 */
class `AccountView$$State` : MvpViewState<AccountView>(), AccountView {
    override fun setUserIdText(text: String) {
        val command = SetUserIdTextCommand(text)
        // beforeApply runs before the attached check, so the command enters the queue even when no
        // view exists; with AddToEndStrategy it is replayed to the next view that attaches.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so with no view the call only changes the queue, and
        // the text appears later during replay.
        if (hasNotView()) return
        // Attached views get the call directly; the queue only serves views that attach
        // afterwards.
        for (view in mViews) {
            view.setUserIdText(text)
        }
        // Reached only when at least one view is attached, after all of them have received the
        // call, giving the strategy its post-delivery step.
        mViewCommands.afterApply(command)
    }

    override fun setPublicUserIdText(text: String) {
        val command = SetPublicUserIdTextCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.setPublicUserIdText(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setAppVersionText(text: String) {
        val command = SetAppVersionTextCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.setAppVersionText(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setEmailText(text: String) {
        val command = SetEmailTextCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.setEmailText(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setEmailDescription(text: String) {
        val command = SetEmailDescriptionCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.setEmailDescription(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setBankDescription(text: String) {
        val command = SetBankDescriptionCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.setBankDescription(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setUserIdContainerVisible(visible: Boolean) {
        // Each call queues one more command: calling with true and then false keeps both entries,
        // and a newly attached view replays them in that order and ends with the block hidden.
        val command = SetUserIdContainerVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.setUserIdContainerVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Loading on and off are separate queued commands. After showLoading and then hideLoading, a
     * reattached view replays both and ends with the indicator hidden. If only showLoading was
     * queued, the indicator stays visible until a hideLoading arrives.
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
     * This overload takes a resource id and maps to ShowToastMessageCommand; the text overload
     * below maps to ShowToastMessage1Command.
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

    override fun showToastMessage(text: String) {
        val command = ShowToastMessage1Command(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showToastMessage(text)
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
     * Uses SkipStrategy, so unlike the setters the command is not kept. Called with no view
     * attached, the dialog is never shown, and it is not replayed when a view attaches later.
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
     * Same SkipStrategy behaviour: the link dialog reaches only views attached at the moment of
     * the call.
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
     * The tag is the method name, and the argument is kept as a field so apply can replay the
     * exact text later.
     */
    inner class SetUserIdTextCommand(val text: String) :
        ViewCommand<AccountView>("setUserIdText", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.setUserIdText(text)
        }
    }

    inner class SetPublicUserIdTextCommand(val text: String) :
        ViewCommand<AccountView>("setPublicUserIdText", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.setPublicUserIdText(text)
        }
    }

    inner class SetAppVersionTextCommand(val text: String) :
        ViewCommand<AccountView>("setAppVersionText", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.setAppVersionText(text)
        }
    }

    inner class SetEmailTextCommand(val text: String) :
        ViewCommand<AccountView>("setEmailText", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.setEmailText(text)
        }
    }

    inner class SetEmailDescriptionCommand(val text: String) :
        ViewCommand<AccountView>("setEmailDescription", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.setEmailDescription(text)
        }
    }

    inner class SetBankDescriptionCommand(val text: String) :
        ViewCommand<AccountView>("setBankDescription", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.setBankDescription(text)
        }
    }

    /**
     * Holds the Boolean from the call, so replay restores the last queued visibility in order.
     */
    inner class SetUserIdContainerVisibleCommand(val visible: Boolean) :
        ViewCommand<AccountView>("setUserIdContainerVisible", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.setUserIdContainerVisible(visible)
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<AccountView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand :
        ViewCommand<AccountView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<AccountView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * Shares the tag string of ShowToastMessageCommand because the tag names the method rather
     * than the overload; the two are told apart by class and argument type.
     */
    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<AccountView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<AccountView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<AccountView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * SkipStrategy commands are delivered only to views attached when the call is made and are
     * never queued.
     */
    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<AccountView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<AccountView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: AccountView) {
            view.showMessageDialogWithLink()
        }
    }
}
