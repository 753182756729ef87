/*
 * Records and forwards calls made on the nominal picker's view so that a view attaching later
 * still receives them. Each interface method wraps its arguments in a command, hands it to the
 * Moxy command queue, calls the same method on every attached view, and then reports the command
 * as applied. The queue's strategy decides what is kept. Commands built with AddToEndStrategy are
 * stored and replayed in order to views that attach afterwards. SkipStrategy commands reach only
 * views attached at the moment of the call.
 */
package ru.taltenia.obs.ui.main.general.nominal

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by the "$$State" suffix, so the name must stay as is
class `NominalPickerView$$State` : MvpViewState<NominalPickerView>(), NominalPickerView {

    /**
     * The command goes into the queue before the view check, so a call made with no view attached
     * is not lost but kept for replay when one attaches.
     */
    override fun onNominalCancel() {
        val command = OnNominalCancelCommand()
        mViewCommands.beforeApply(command)

        // Returning here also skips afterApply, so a command issued without views reaches them
        // only through replay.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call directly; replay from the queue serves only views that
        // attach later.
        for (view in mViews) {
            view.onNominalCancel()
        }

        // Lets the strategy update the queue once the command has reached the views.
        mViewCommands.afterApply(command)
    }

    override fun onNominalReady() {
        val command = OnNominalReadyCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onNominalReady()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Dismiss is queued with AddToEndStrategy like the other picker calls, so a view that
     * reattaches is told to dismiss again.
     */
    override fun dismiss() {
        val command = DismissCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.dismiss()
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

    /**
     * The two showToastMessage overloads map to two command classes, one per argument type, so
     * each replays with its own argument.
     */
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

    /**
     * Unlike showMessageDialogThis, this dialog call is queued with AddToEndStrategy and is shown
     * again when a view reattaches.
     */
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

    /**
     * Uses SkipStrategy, so if no view is attached this call has no effect at all.
     */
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
     * The first constructor argument is the tag naming the command in the queue; SkipStrategy
     * stores nothing, so this command is never replayed.
     */
    inner class ShowMessageDialogWithLinkCommand internal constructor()
        : ViewCommand<NominalPickerView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: NominalPickerView) {
            view.showMessageDialogWithLink()
        }
    }

    /**
     * Carries the text to each view through apply; like the link dialog it uses SkipStrategy and
     * is never stored.
     */
    inner class ShowMessageDialogThisCommand internal constructor(val text: String)
        : ViewCommand<NominalPickerView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: NominalPickerView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * Keeps the string resource id so that a replay after reattach shows the same dialog.
     */
    inner class ShowMessageDialogCommand internal constructor(val stringId: Int)
        : ViewCommand<NominalPickerView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: NominalPickerView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowCustomToastCommand internal constructor(val message: String)
        : ViewCommand<NominalPickerView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: NominalPickerView) {
            view.showCustomToast(message)
        }
    }

    /**
     * Shares the tag showToastMessage with the Int-based command below, so the two overloads
     * differ by class, not by tag.
     */
    inner class ShowToastMessage1Command internal constructor(val message: String)
        : ViewCommand<NominalPickerView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: NominalPickerView) {
            view.showToastMessage(message)
        }
    }

    /**
     * With AddToEndStrategy each call adds one more queue entry, so several toasts issued while
     * detached are all shown on reattach, in order.
     */
    inner class ShowToastMessageCommand internal constructor(val stringId: Int)
        : ViewCommand<NominalPickerView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: NominalPickerView) {
            view.showToastMessage(stringId)
        }
    }

    inner class HideLoadingCommand internal constructor()
        : ViewCommand<NominalPickerView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: NominalPickerView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand internal constructor()
        : ViewCommand<NominalPickerView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: NominalPickerView) {
            view.showLoading()
        }
    }

    inner class DismissCommand internal constructor()
        : ViewCommand<NominalPickerView>("dismiss", AddToEndStrategy::class.java) {
        override fun apply(view: NominalPickerView) {
            view.dismiss()
        }
    }

    inner class OnNominalReadyCommand internal constructor()
        : ViewCommand<NominalPickerView>("onNominalReady", AddToEndStrategy::class.java) {
        override fun apply(view: NominalPickerView) {
            view.onNominalReady()
        }
    }

    /**
     * A cancel sent while no view is attached is delivered when one attaches, after any commands
     * queued before it.
     */
    inner class OnNominalCancelCommand internal constructor()
        : ViewCommand<NominalPickerView>("onNominalCancel", AddToEndStrategy::class.java) {
        override fun apply(view: NominalPickerView) {
            view.onNominalCancel()
        }
    }

}
