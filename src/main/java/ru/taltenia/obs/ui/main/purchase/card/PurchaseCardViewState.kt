/*
 * Implements PurchaseCardView, including the members it inherits from BaseView, as a Moxy view
 * state that sits between the presenter and the screen. Each method wraps its arguments in a
 * ViewCommand and lets the command's strategy update the shared queue mViewCommands. It then calls
 * the same method on every view in mViews, or stops there if none is attached. Moxy keeps
 * AddToEndStrategy commands queued and replays them in order to any view that attaches later.
 * SkipStrategy commands are never queued, so they reach only the views present at call time.
 */
package ru.taltenia.obs.ui.main.purchase.card

import android.graphics.Bitmap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData

// Moxy locates the view state by this exact class name
class `PurchaseCardView$$State` :
    MvpViewState<PurchaseCardView>(),
    PurchaseCardView {

    /**
     * The quantity dialog uses SkipStrategy, so a call made with no view attached is dropped, and
     * a recreated screen does not reopen it.
     */
    override fun showQuantityDialog(certificate: Certificate) {
        val viewCommand = ShowQuantityDialogCommand(certificate)
        // Runs before the view check so the strategy can queue the command even when no view is
        // attached; with SkipStrategy this step stores nothing.
        mViewCommands.beforeApply(viewCommand)
        // With no attached view the method ends here; a queued command still reaches the next view
        // that attaches, while a skipped one is lost.
        if (hasNotView()) {
            return
        }
        // mViews may hold more than one view, and each one receives the call with the same
        // certificate.
        for (view in mViews) {
            view.showQuantityDialog(certificate)
        }
        // Lets the strategy react after delivery; for the Skip and AddToEnd strategies used in
        // this class it leaves the queue as beforeApply left it.
        mViewCommands.afterApply(viewCommand)
    }
    /**
     * Stores the certificate so apply can repeat the exact call on a view; the string is the
     * command's tag.
     */
    inner class ShowQuantityDialogCommand(val certificate: Certificate) :
        ViewCommand<PurchaseCardView>("showQuantityDialog", SkipStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.showQuantityDialog(certificate)
        }
    }

    /**
     * Queued with AddToEndStrategy, so if no view is attached the URL is kept and the 3-D Secure
     * start is delivered when a view attaches, and again to each view that attaches after that.
     */
    override fun start3DSecure(url: String) {
        val viewCommand = Start3DSecureCommand(url)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.start3DSecure(url)
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class Start3DSecureCommand(val url: String) :
        ViewCommand<PurchaseCardView>("start3DSecure", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.start3DSecure(url)
        }
    }

    /**
     * Takes no arguments, so its command class has no fields; like the other AddToEnd commands, it
     * stays in the queue after delivery.
     */
    override fun dimissAfterGPay() {
        val viewCommand = DimissAfterGPayCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.dimissAfterGPay()
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class DimissAfterGPayCommand :
        ViewCommand<PurchaseCardView>("dimissAfterGPay", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.dimissAfterGPay()
        }
    }

    /**
     * Each call queues a new command holding its Bitmap; on reattach the images are applied in
     * call order, so the view ends with the last one set.
     */
    override fun setQrCodeImage(bitmap: Bitmap) {
        val viewCommand = SetQrCodeImageCommand(bitmap)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setQrCodeImage(bitmap)
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class SetQrCodeImageCommand(val bitmap: Bitmap) :
        ViewCommand<PurchaseCardView>("setQrCodeImage", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.setQrCodeImage(bitmap)
        }
    }

    override fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonLink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        // All six arguments are captured in the command, so a replay shows the same dialog with
        // the same link, quantity and image.
        val viewCommand = ShowShareLinkDialogCommand(typeOfLink, certificate, quantity, giftyonLink, link, shareQRImage)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showShareLinkDialog(typeOfLink, certificate, quantity, giftyonLink, link, shareQRImage)
        }
        mViewCommands.afterApply(viewCommand)
    }
    /**
     * The fields mirror the view method's parameters one to one and in the same order, which lets
     * apply forward them unchanged.
     */
    inner class ShowShareLinkDialogCommand(
        val typeOfLink: QrData.Type,
        val certificate: Certificate,
        val quantity: Int,
        val giftyonLink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) :
        ViewCommand<PurchaseCardView>("showShareLinkDialog", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.showShareLinkDialog(typeOfLink, certificate, quantity, giftyonLink, link, shareQRImage)
        }
    }

    /**
     * The success and failure dialogs both use AddToEndStrategy, so a view that attaches after
     * either call receives it from the queue.
     */
    override fun showSuccessPayDialog() {
        val viewCommand = ShowSuccessPayDialogCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showSuccessPayDialog()
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class ShowSuccessPayDialogCommand :
        ViewCommand<PurchaseCardView>("showSuccessPayDialog", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.showSuccessPayDialog()
        }
    }

    /**
     * Queued and delivered the same way as the success dialog; the two commands are independent,
     * so both can sit in the queue at once.
     */
    override fun showNotSuccessPayDialog() {
        val viewCommand = ShowNotSuccessPayDialogCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showNotSuccessPayDialog()
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class ShowNotSuccessPayDialogCommand :
        ViewCommand<PurchaseCardView>("showNotSuccessPayDialog", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.showNotSuccessPayDialog()
        }
    }

    /**
     * The share button toggles replay in call order, so disable followed by enable leaves a
     * reattached view with the button enabled.
     */
    override fun disableShareButton() {
        val viewCommand = DisableShareButtonCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.disableShareButton()
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class DisableShareButtonCommand :
        ViewCommand<PurchaseCardView>("disableShareButton", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.disableShareButton()
        }
    }

    /**
     * Pairs with enableNominal; whichever of the two was called last decides the state a
     * reattached view ends in, since both replay in order.
     */
    override fun disableNominal() {
        val viewCommand = DisableNominalCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.disableNominal()
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class DisableNominalCommand :
        ViewCommand<PurchaseCardView>("disableNominal", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.disableNominal()
        }
    }

    override fun enableNominal() {
        val viewCommand = EnableNominalCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.enableNominal()
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class EnableNominalCommand :
        ViewCommand<PurchaseCardView>("enableNominal", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.enableNominal()
        }
    }

    override fun enableShareButton() {
        val viewCommand = EnableShareButtonCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.enableShareButton()
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class EnableShareButtonCommand :
        ViewCommand<PurchaseCardView>("enableShareButton", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.enableShareButton()
        }
    }

    /**
     * Takes the same arguments as showShareLinkDialog but uses its own command class, so the two
     * are queued and replayed separately.
     */
    override fun setQrInfoCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonLink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        val viewCommand = SetQrInfoCodeImageCommand(typeOfLink, certificate, quantity, giftyonLink, link, shareQRImage)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setQrInfoCodeImage(typeOfLink, certificate, quantity, giftyonLink, link, shareQRImage)
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class SetQrInfoCodeImageCommand(
        val typeOfLink: QrData.Type,
        val certificate: Certificate,
        val quantity: Int,
        val giftyonLink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) :
        ViewCommand<PurchaseCardView>("setQrInfoCodeImage", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.setQrInfoCodeImage(typeOfLink, certificate, quantity, giftyonLink, link, shareQRImage)
        }
    }

    /**
     * The nominal choice dialog uses AddToEndStrategy, unlike the quantity dialog, so it is also
     * delivered to a view that attaches later.
     */
    override fun showChooseNominalDialog(certificate: Certificate) {
        val viewCommand = ShowChooseNominalDialogCommand(certificate)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showChooseNominalDialog(certificate)
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class ShowChooseNominalDialogCommand(val certificate: Certificate) :
        ViewCommand<PurchaseCardView>("showChooseNominalDialog", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.showChooseNominalDialog(certificate)
        }
    }

    /**
     * The methods from here on come from BaseView; the state must implement them as well, because
     * PurchaseCardView extends it.
     */
    override fun showLoading() {
        val viewCommand = ShowLoadingCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showLoading()
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class ShowLoadingCommand :
        ViewCommand<PurchaseCardView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.showLoading()
        }
    }

    /**
     * showLoading and hideLoading are separate queued commands, and replaying both in order leaves
     * the loader hidden when hideLoading came last.
     */
    override fun hideLoading() {
        val viewCommand = HideLoadingCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideLoading()
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class HideLoadingCommand :
        ViewCommand<PurchaseCardView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.hideLoading()
        }
    }

    /**
     * The overload that takes a string resource id stores the id and passes it to the view
     * unchanged.
     */
    override fun showToastMessage(stringId: Int) {
        val viewCommand = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showToastMessage(stringId)
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<PurchaseCardView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * The String overload has its own command class, ShowToastMessage1Command, because each
     * command stores a different argument type, even though both share the tag string.
     */
    override fun showToastMessage(message: String) {
        val viewCommand = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showToastMessage(message)
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<PurchaseCardView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.showToastMessage(message)
        }
    }

    /**
     * The custom toast is queued like the plain toasts, so a view that attaches later also shows
     * it.
     */
    override fun showCustomToast(message: String) {
        val viewCommand = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showCustomToast(message)
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<PurchaseCardView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.showCustomToast(message)
        }
    }

    /**
     * The resource-id message dialog uses AddToEndStrategy, while the text and link variants below
     * use SkipStrategy.
     */
    override fun showMessageDialog(stringId: Int) {
        val viewCommand = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessageDialog(stringId)
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<PurchaseCardView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * SkipStrategy: the text dialog reaches only the views attached at call time and is not
     * replayed.
     */
    override fun showMessageDialogThis(text: String) {
        val viewCommand = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessageDialogThis(text)
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<PurchaseCardView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * A no-argument Skip command; when no view is attached, the call has no effect at all.
     */
    override fun showMessageDialogWithLink() {
        val viewCommand = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessageDialogWithLink()
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<PurchaseCardView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: PurchaseCardView) {
            view.showMessageDialogWithLink()
        }
    }
}
