/*
 * Implements TransactionCardView as a Moxy view state. Each view call is wrapped in a named
 * ViewCommand, handed to mViewCommands so its strategy can record it, and then applied to every
 * attached view. AddToEndStrategy commands stay queued and are replayed in call order to any view
 * that attaches later, so a recreated screen gets the same calls again. The two SkipStrategy
 * commands are not kept and reach only views attached at call time. With no view attached, a call
 * is only recorded, if its strategy keeps it.
 */
package ru.taltenia.obs.ui.main.history.transactions.card

import android.graphics.Bitmap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Transaction

open class `TransactionCardView$$State` : MvpViewState<TransactionCardView>(),
    TransactionCardView {
    /**
     * Order matters: beforeApply records the command before hasNotView returns early, so a bind
     * made while the screen is detached is still delivered on the next attach.
     */
    override fun bind(transaction: Transaction) {
        val command = BindCommand(transaction)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        // The live delivery calls each view directly, not through the command object.
        mViews.forEach { view -> view.bind(transaction) }
        // afterApply lets the strategy adjust the queue after delivery; with AddToEndStrategy the
        // command stays queued.
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the transaction so the queued command can run bind again on a view that attaches
     * later.
     */
    inner class BindCommand internal constructor(val transaction: Transaction) :
        ViewCommand<TransactionCardView>(
            "bind",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.bind(transaction)
        }
    }

    /**
     * Being AddToEnd, every certificate passed here before is replayed to a newly attached view,
     * in the order the calls came.
     */
    override fun startPurchaseActivity(certificate: Certificate) {
        val command = StartPurchaseActivityCommand(certificate)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view -> view.startPurchaseActivity(certificate) }
        mViewCommands.afterApply(command)
    }

    inner class StartPurchaseActivityCommand internal constructor(val certificate: Certificate) :
        ViewCommand<TransactionCardView>(
            "startPurchaseActivity",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.startPurchaseActivity(certificate)
        }
    }

    /**
     * The dialog arguments, including the bitmap, are stored in the command for replay, so the
     * bitmap stays referenced while the command is queued.
     */
    override fun showShareLinkDialog(
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        val command: ViewCommand<TransactionCardView> =
            ShowShareLinkDialogCommand(certificate, quantity, giftyonDeeplink, link, shareQRImage)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view ->
            view.showShareLinkDialog(
                certificate,
                quantity,
                giftyonDeeplink,
                link,
                shareQRImage
            )
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowShareLinkDialogCommand internal constructor(
        val certificate: Certificate,
        val quantity: Int,
        val giftyonDeeplink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) :
        ViewCommand<TransactionCardView>(
            "showShareLinkDialog",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.showShareLinkDialog(
                certificate,
                quantity,
                giftyonDeeplink,
                link,
                shareQRImage
            )
        }
    }

    override fun enableShareButton() {
        val command = EnableShareButtonCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view -> view.enableShareButton() }
        mViewCommands.afterApply(command)
    }

    inner class EnableShareButtonCommand internal constructor() :
        ViewCommand<TransactionCardView>(
            "enableShareButton",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.enableShareButton()
        }
    }

    /**
     * Example: onShareByQrCode queues disableShareButton, then its callback queues
     * enableShareButton. A view attaching afterwards replays both and ends enabled. One attaching
     * before the callback replays only the disable until the enable arrives.
     */
    override fun disableShareButton() {
        val command = DisableShareButtonCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view -> view.disableShareButton() }
        mViewCommands.afterApply(command)
    }

    inner class DisableShareButtonCommand internal constructor() :
        ViewCommand<TransactionCardView>(
            "disableShareButton",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.disableShareButton()
        }
    }

    /**
     * All eight arguments are forwarded unchanged and in declaration order, both live and on
     * replay.
     */
    override fun startCertificateRedeemActivity(
        certificate: Certificate,
        quantity: Int,
        message: String,
        qrSecret: String,
        expireDate: String,
        pin: String,
        fromHistory: Boolean,
        isPartner: Boolean
    ) {
        val command: ViewCommand<TransactionCardView> = StartCertificateRedeemActivityCommand(
            certificate,
            quantity,
            message,
            qrSecret,
            expireDate,
            pin,
            fromHistory,
            isPartner
        )
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view ->
            view.startCertificateRedeemActivity(
                certificate,
                quantity,
                message,
                qrSecret,
                expireDate,
                pin,
                fromHistory,
                isPartner
            )
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stores every argument so that replay repeats the exact same redeem request.
     */
    inner class StartCertificateRedeemActivityCommand internal constructor(
        val certificate: Certificate,
        val quantity: Int,
        val message: String,
        val qrSecret: String,
        val expireDate: String,
        val pin: String,
        val fromHistory: Boolean,
        val isPartner: Boolean
    ) :
        ViewCommand<TransactionCardView>(
            "startCertificateRedeemActivity",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.startCertificateRedeemActivity(
                certificate,
                quantity,
                message,
                qrSecret,
                expireDate,
                pin,
                fromHistory,
                isPartner
            )
        }
    }

    /**
     * showLoading and hideLoading are both queued and replayed in call order. A show followed by a
     * hide leaves a new view without the spinner, while a show with no hide yet leaves it showing.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view -> view.showLoading() }
        mViewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand internal constructor() :
        ViewCommand<TransactionCardView>(
            "showLoading",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.showLoading()
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view -> view.hideLoading() }
        mViewCommands.afterApply(command)
    }

    inner class HideLoadingCommand internal constructor() :
        ViewCommand<TransactionCardView>(
            "hideLoading",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.hideLoading()
        }
    }

    /**
     * Toast commands are AddToEnd as well, so earlier toasts are shown again when a view attaches.
     */
    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view -> view.showToastMessage(stringId) }
        mViewCommands.afterApply(command)
    }

    inner class ShowToastMessageCommand internal constructor(val stringId: Int) :
        ViewCommand<TransactionCardView>(
            "showToastMessage",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * This overload and the Int one share the tag showToastMessage; the 1 in
     * ShowToastMessage1Command only keeps the two classes apart.
     */
    override fun showToastMessage(message: String) {
        val command: ViewCommand<TransactionCardView> =
            ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view -> view.showToastMessage(message) }
        mViewCommands.afterApply(command)
    }

    inner class ShowToastMessage1Command internal constructor(val message: String) :
        ViewCommand<TransactionCardView>(
            "showToastMessage",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.showToastMessage(message)
        }
    }

    /**
     * Uses the same queue-then-deliver pattern, under its own tag.
     */
    override fun showCustomToast(message: String) {
        val command: ViewCommand<TransactionCardView> =
            ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view -> view.showCustomToast(message) }
        mViewCommands.afterApply(command)
    }

    inner class ShowCustomToastCommand internal constructor(val message: String) :
        ViewCommand<TransactionCardView>(
            "showCustomToast",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.showCustomToast(message)
        }
    }

    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view -> view.showMessageDialog(stringId) }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageDialogCommand internal constructor(val stringId: Int) :
        ViewCommand<TransactionCardView>(
            "showMessageDialog",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * Under SkipStrategy, beforeApply keeps nothing, so a dialog requested while no view is
     * attached is dropped and never shown on a later attach.
     */
    override fun showMessageDialogThis(text: String) {
        val command: ViewCommand<TransactionCardView> =
            ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view -> view.showMessageDialogThis(text) }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageDialogThisCommand internal constructor(val text: String) :
        ViewCommand<TransactionCardView>(
            "showMessageDialogThis",
            SkipStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * Also SkipStrategy, so this dialog reaches only the views attached at the moment of the call.
     */
    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { view -> view.showMessageDialogWithLink() }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageDialogWithLinkCommand internal constructor() :
        ViewCommand<TransactionCardView>(
            "showMessageDialogWithLink",
            SkipStrategy::class.java
        ) {
        override fun apply(view: TransactionCardView) {
            view.showMessageDialogWithLink()
        }
    }

}
