/*
 * Records and forwards every InvoiceCardView call for Moxy. Each method wraps its arguments in a
 * command and lets the command queue apply that command's strategy in beforeApply. Then, if any
 * view is attached, it calls the method on each one and finishes with afterApply. With no view
 * attached the method returns right after queuing, so what a later view receives depends only on
 * the strategy each command class declares: AddToEnd commands are replayed, one-execution commands
 * wait until a view has run them, and skip commands are dropped.
 */
package ru.taltenia.obs.ui.main.other.invoice.card

import android.graphics.Bitmap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.entities.qr.QrData

/**
 * Stands in for the real view: the presenter calls these overrides, and mViews and mViewCommands
 * come from MvpViewState.
 */
class `InvoiceCardView$$State` : MvpViewState<InvoiceCardView>(), InvoiceCardView {

    override fun setQrCodeImage(bitmap: Bitmap) {
        val command = SetQrCodeImageCommand(bitmap)
        // beforeApply lets the strategy update the queue before any view sees the call, so the
        // record is kept even when no view is attached.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, which for a one-execution command keeps it queued for
        // the next view to attach.
        if (hasNotView()) return
        // Every attached view gets the same bitmap instance, and the queued command also keeps a
        // reference to it.
        for (view in mViews) {
            view.setQrCodeImage(bitmap)
        }
        // afterApply runs after all views were called; for this AddToEnd command the entry stays
        // in the queue for later attaches.
        mViewCommands.afterApply(command)
    }

    override fun shareQrCode() {
        val command = ShareQrCodeCommand()
        mViewCommands.beforeApply(command)
        // A share requested while no view is attached stays queued and fires on the next attach,
        // because afterApply is never reached.
        if (hasNotView()) return
        for (view in mViews) {
            view.shareQrCode()
        }
        mViewCommands.afterApply(command)
    }

    override fun showShareLinkDialog(typeOfLink: QrData.Type, certificate: Certificate, quantity: Int, link: String, shareQRImage: Bitmap, invoice: Invoice) {
        val command = ShowShareLinkDialogCommand(typeOfLink, certificate, quantity, link, shareQRImage, invoice)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showShareLinkDialog(typeOfLink, certificate, quantity, link, shareQRImage, invoice)
        }
        mViewCommands.afterApply(command)
    }

    override fun enableShareButton() {
        val command = EnableShareButtonCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.enableShareButton()
        }
        mViewCommands.afterApply(command)
    }

    override fun disableShareButton() {
        val command = DisableShareButtonCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.disableShareButton()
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
     * With SkipStrategy, a call made while no view is attached is lost; nothing is queued for
     * later views.
     */
    inner class ShowMessageDialogWithLinkCommand : ViewCommand<InvoiceCardView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.showMessageDialogWithLink()
    }

    inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<InvoiceCardView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.showMessageDialogThis(text)

    }

    /**
     * Message dialogs by resource id use AddToEnd, so each one is shown again to a view that
     * reattaches, unlike the text and link variants above.
     */
    inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<InvoiceCardView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.showMessageDialog(stringId)
    }

    inner class ShowCustomToastCommand(val message: String) : ViewCommand<InvoiceCardView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.showCustomToast(message)
    }

    /**
     * The String and Int overloads use separate command classes but share the tag string
     * showToastMessage.
     */
    inner class ShowToastMessage1Command(val message: String) : ViewCommand<InvoiceCardView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.showToastMessage(message)
    }

    inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<InvoiceCardView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.showToastMessage(stringId)
    }

    inner class HideLoadingCommand : ViewCommand<InvoiceCardView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.hideLoading()
    }

    /**
     * Loading and button commands all use AddToEnd, so the queue grows with every call and a new
     * view replays them in order. For example, showLoading, disableShareButton, hideLoading,
     * enableShareButton leaves that view with loading hidden and the button enabled.
     */
    inner class ShowLoadingCommand : ViewCommand<InvoiceCardView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.showLoading()
    }

    inner class DisableShareButtonCommand : ViewCommand<InvoiceCardView>("disableShareButton", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.disableShareButton()
    }

    inner class EnableShareButtonCommand : ViewCommand<InvoiceCardView>("enableShareButton", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.enableShareButton()
    }

    /**
     * Holds the bitmap and invoice in the queue until a view has shown the dialog once.
     */
    inner class ShowShareLinkDialogCommand(val typeOfLink: QrData.Type, val certificate: Certificate, val quantity: Int, val link: String, val shareQRImage: Bitmap, val invoice: Invoice) : ViewCommand<InvoiceCardView>("showShareLinkDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.showShareLinkDialog(typeOfLink, certificate, quantity, link, shareQRImage, invoice)

    }

    /**
     * Dropped from the queue once a view has run it, so reattaching does not repeat the share.
     */
    inner class ShareQrCodeCommand : ViewCommand<InvoiceCardView>("shareQrCode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.shareQrCode()
    }

    /**
     * AddToEnd keeps every QR image that was set, so a new view replays each bitmap in order and
     * ends on the latest one.
     */
    inner class SetQrCodeImageCommand(val bitmap: Bitmap) : ViewCommand<InvoiceCardView>("setQrCodeImage", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceCardView) = view.setQrCodeImage(bitmap)
    }

}
