/*
 * Records presenter commands for the invoice-creation screen and passes them on, so the presenter
 * can call its view whether or not one is attached. Each method wraps its arguments in a command
 * object and hands it to the command queue through beforeApply. It then forwards the call to every
 * attached view and finally calls afterApply. Each command class names a tag and a strategy, which
 * decide whether the queue keeps the call. Its apply repeats the same call on a view that attaches
 * later, so the order of queued commands is the order the view replays them.
 */
package ru.taltenia.obs.ui.main.other.invoice.create

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.taltenia.domain.entities.network.responses.Invoice

/**
 * Implements the view interface itself, so calls the presenter makes on viewState land here first
 * and are relayed from here.
 */
class `InvoiceCreateView$$State` : MvpViewState<InvoiceCreateView>(),
    InvoiceCreateView {
    /**
     * beforeApply runs before the attached-view check, so the command is queued even when no view
     * exists; under AddToEndStrategy it stays queued and is replayed when a view attaches, while
     * the early return skips both the forwarding and afterApply.
     */
    override fun setDescriptionError(stringId: Int) {
        val command = SetDescriptionErrorCommand(stringId)
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: InvoiceCreateView in mViews) {
            view.setDescriptionError(stringId)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * Same record-then-forward pattern; because this command is kept with AddToEndStrategy, a view
     * that attaches after the call is sent startInvoiceActivity again from the queue.
     */
    override fun startInvoiceActivity(invoice: Invoice) {
        val command = StartInvoiceActivityCommand(invoice)
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: InvoiceCreateView in mViews) {
            view.startInvoiceActivity(invoice)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * finish is queued the same way, so a view attaching after it was issued is also told to
     * finish when the queue is replayed.
     */
    override fun finish() {
        val command = FinishCommand()
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: InvoiceCreateView in mViews) {
            view.finish()
        }
        this.mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: InvoiceCreateView in mViews) {
            view.showLoading()
        }
        this.mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: InvoiceCreateView in mViews) {
            view.hideLoading()
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * The Int and String overloads share the name showToastMessage but build different command
     * classes, so each is replayed with its own argument type.
     */
    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: InvoiceCreateView in mViews) {
            view.showToastMessage(stringId)
        }
        this.mViewCommands.afterApply(command)
    }

    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(message)
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: InvoiceCreateView in mViews) {
            view.showToastMessage(message)
        }
        this.mViewCommands.afterApply(command)
    }

    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: InvoiceCreateView in mViews) {
            view.showCustomToast(message)
        }
        this.mViewCommands.afterApply(command)
    }

    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: InvoiceCreateView in mViews) {
            view.showMessageDialog(stringId)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * Its command uses SkipStrategy, so when no view is attached the text is not kept and the call
     * is dropped instead of replayed.
     */
    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(text)
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: InvoiceCreateView in mViews) {
            view.showMessageDialogThis(text)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * Also SkipStrategy: only views attached at the moment of the call see this dialog.
     */
    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: InvoiceCreateView in mViews) {
            view.showMessageDialogWithLink()
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * In each command class, the string is the tag the strategy matches on, the strategy class
     * decides how the queue treats the command, and apply repeats the original call on the given
     * view.
     */
    inner class ShowMessageDialogWithLinkCommand : ViewCommand<InvoiceCreateView>(
        "showMessageDialogWithLink", SkipStrategy::class.java
    ) {
        override fun apply(view: InvoiceCreateView) {
            view.showMessageDialogWithLink()
        }
    }

    inner class ShowMessageDialogThisCommand(@JvmField val text: String) :
        ViewCommand<InvoiceCreateView>(
            "showMessageDialogThis", SkipStrategy::class.java
        ) {
        override fun apply(view: InvoiceCreateView) {
            view.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogCommand(@JvmField val stringId: Int) :
        ViewCommand<InvoiceCreateView>(
            "showMessageDialog", AddToEndStrategy::class.java
        ) {
        override fun apply(view: InvoiceCreateView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowCustomToastCommand(@JvmField val message: String) :
        ViewCommand<InvoiceCreateView>(
            "showCustomToast", AddToEndStrategy::class.java
        ) {
        override fun apply(view: InvoiceCreateView) {
            view.showCustomToast(message)
        }
    }

    /**
     * The 1 suffix keeps this String overload's command apart from ShowToastMessageCommand, while
     * both use the tag showToastMessage.
     */
    inner class ShowToastMessage1Command(@JvmField val message: String) :
        ViewCommand<InvoiceCreateView>(
            "showToastMessage", AddToEndStrategy::class.java
        ) {
        override fun apply(view: InvoiceCreateView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowToastMessageCommand(@JvmField val stringId: Int) :
        ViewCommand<InvoiceCreateView>(
            "showToastMessage", AddToEndStrategy::class.java
        ) {
        override fun apply(view: InvoiceCreateView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * hideLoading and showLoading are both appended rather than replacing each other, so a
     * reattached view replays the whole show and hide sequence in order.
     */
    inner class HideLoadingCommand : ViewCommand<InvoiceCreateView>(
        "hideLoading", AddToEndStrategy::class.java
    ) {
        override fun apply(view: InvoiceCreateView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<InvoiceCreateView>(
        "showLoading", AddToEndStrategy::class.java
    ) {
        override fun apply(view: InvoiceCreateView) {
            view.showLoading()
        }
    }

    inner class FinishCommand : ViewCommand<InvoiceCreateView>(
        "finish", AddToEndStrategy::class.java
    ) {
        override fun apply(view: InvoiceCreateView) {
            view.finish()
        }
    }

    /**
     * Holds the Invoice reference so the replay passes the same object the presenter sent.
     */
    inner class StartInvoiceActivityCommand(@JvmField val invoice: Invoice) :
        ViewCommand<InvoiceCreateView>(
            "startInvoiceActivity", AddToEndStrategy::class.java
        ) {
        override fun apply(view: InvoiceCreateView) {
            view.startInvoiceActivity(invoice)
        }
    }

    inner class SetDescriptionErrorCommand(@JvmField val stringId: Int) :
        ViewCommand<InvoiceCreateView>(
            "setDescriptionError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: InvoiceCreateView) {
            view.setDescriptionError(stringId)
        }
    }
}
