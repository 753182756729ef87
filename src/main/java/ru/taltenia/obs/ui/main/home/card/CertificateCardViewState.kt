/*
 * Buffers and forwards every CertificateCardView call, so callers can use the screen whether or
 * not a view is attached. Each override builds a command object holding its arguments and passes
 * it to mViewCommands.beforeApply, where the command's strategy may store it. The override returns
 * early if no view is attached; otherwise it calls the same method on each attached view and then
 * calls afterApply. Moxy later calls the inner command classes' apply to replay stored commands
 * onto a view when it attaches. All commands share the mViewCommands queue and the mViews set
 * inherited from MvpViewState.
 */
package ru.taltenia.obs.ui.main.home.card

import android.graphics.Bitmap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData.Type

/**
 * Implements the view interface itself, so this object can stand where a real view is expected.
 * The type argument is nullable, which is why every loop and apply has to deal with a possibly
 * null view.
 */
class `CertificateCardView$$State` : MvpViewState<CertificateCardView?>(), CertificateCardView {
    /**
     * beforeApply runs before the no-view check. With AddToEndStrategy the command is therefore
     * stored even when nothing is attached, and a view attaching later still receives the image. A
     * view attached now gets the call directly as well.
     */
    override fun setQrCodeImage(typeOfLink: Type, certificate: Certificate, quantity: Int, giftyonDeeplink: String, link: String, shareQRImage : Bitmap) {
        val command = SetQrCodeImageCommand(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage )
        this.mViewCommands.beforeApply(command)
        // When no view is attached, only the stored copy remains, and afterApply is not reached
        // for this call.
        if (hasNotView()) {
            return
        }

        // A safe call here passes over a null entry in mViews; the other overrides dereference
        // each entry with !!.
        for (view in mViews){
            view?.setQrCodeImage(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage )
        }

        // afterApply gives the strategy a second step after the live views have run.
        // AddToEndStrategy and SkipStrategy, the only strategies in this class, leave the queue
        // unchanged at this point.
        this.mViewCommands.afterApply(command)
    }

    /**
     * Same flow as setQrCodeImage but with its own command and tag, so both images can be stored
     * and are replayed in the order they were set.
     */
    override fun setQrSendCodeImage(typeOfLink: Type, certificate: Certificate, quantity: Int, giftyonDeeplink: String, link: String, shareQRImage: Bitmap) {
        val command = SetQrSendCodeImageCommand(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.setQrSendCodeImage(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        this.mViewCommands.afterApply(command)
    }

    /**
     * Stored with AddToEndStrategy, so the share call is also replayed to a view that attaches
     * after it was made.
     */
    override fun shareQrCode() {
        val command = ShareQrCodeCommand()
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.shareQrCode()
        this.mViewCommands.afterApply(command)
    }

    override fun startQrActivity(certificate: Certificate, quantity: Int, qrSecret: String) {
        val command = StartQrActivityCommand(certificate, quantity, qrSecret)
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.startQrActivity(certificate, quantity, qrSecret)
        this.mViewCommands.afterApply(command)
    }

    override fun startMainActivity() {
        val command = StartMainActivityCommand()
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.startMainActivity()
        this.mViewCommands.afterApply(command)
    }

    /**
     * All seven arguments, including qrSecret and pin, are captured in the command and stay
     * reachable for as long as it remains in the queue.
     */
    override fun startCertificateRedeemActivity(certificate: Certificate, quantity: Int, message: String, qrSecret: String, pin: String, expireDate: String, isPartner: Boolean) {
        val command = StartCertificateRedeemActivityCommand(certificate, quantity, message, qrSecret, pin, expireDate, isPartner)
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.startCertificateRedeemActivity(certificate, quantity, message, qrSecret, pin, expireDate, isPartner)
        this.mViewCommands.afterApply(command)
    }

    /**
     * The Bitmap is held as a reference in ShowShareLinkDialogCommand, so it stays in memory while
     * that command is queued.
     */
    override fun showShareLinkDialog(
        typeOfLink: Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        val command = ShowShareLinkDialogCommand(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.showShareLinkDialog(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        this.mViewCommands.afterApply(command)
    }

    override fun updateCertificateCard() {
        val command = UpdateCertificateCardCommand()
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.updateCertificateCard()
        this.mViewCommands.afterApply(command)
    }

    /**
     * Enable and disable are separate commands, and AddToEndStrategy keeps both. Replay applies
     * them in call order, so the last call decides the button's final state. Example:
     * disableShareButton then enableShareButton leaves the button enabled after replay.
     */
    override fun disableShareButton() {
        val command = DisableShareButtonCommand()
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.disableShareButton()
        this.mViewCommands.afterApply(command)
    }

    override fun enableShareButton() {
        val command = EnableShareButtonCommand()
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.enableShareButton()
        this.mViewCommands.afterApply(command)
    }

    /**
     * The quantity button follows the same rule as the share button: replay order decides the
     * final enabled state.
     */
    override fun disableQuantityButton() {
        val command = DisableQuantityButtonCommand()
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.disableQuantityButton()
        this.mViewCommands.afterApply(command)
    }

    override fun enableQuantityButton() {
        val command = EnableQuantityButtonCommand()
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.enableQuantityButton()
        this.mViewCommands.afterApply(command)
    }

    override fun startRedeemInfoActivity(description: String) {
        val command = StartRedeemInfoActivityCommand(description)
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.startRedeemInfoActivity(description)
        this.mViewCommands.afterApply(command)
    }

    override fun startCertificateSaleInfoShareActivity(typeOfLink: Type, certificate: Certificate, quantity: Int, giftyonDeeplink: String, link: String, shareQRImage: Bitmap) {
        val command = StartCertificateSaleInfoShareActivityCommand(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for (view in this.mViews)  view!!.startCertificateSaleInfoShareActivity(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        this.mViewCommands.afterApply(command)
    }

    /**
     * The BaseView methods from here on use the same pattern. The explicit
     * ViewCommand<CertificateCardView?> type only names the command's supertype.
     */
    override fun showLoading() {
        val command: ViewCommand<CertificateCardView?> =
            ShowLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view!!.showLoading()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command: ViewCommand<CertificateCardView?> =
            HideLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view!!.hideLoading()
        }
        mViewCommands.afterApply(command)
    }

    override fun showToastMessage(stringId: Int) {
        val command: ViewCommand<CertificateCardView?> =
            ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view!!.showToastMessage(stringId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This overload uses ShowToastMessage1Command because the Int overload already uses
     * ShowToastMessageCommand. Both commands share the tag showToastMessage.
     */
    override fun showToastMessage(message: String) {
        val command: ViewCommand<CertificateCardView?> =
            ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view!!.showToastMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showCustomToast(message: String) {
        val command: ViewCommand<CertificateCardView?> =
            ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view!!.showCustomToast(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessageDialog(stringId: Int) {
        val command: ViewCommand<CertificateCardView?> =
            ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view!!.showMessageDialog(stringId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Its command uses SkipStrategy, so with no view attached the text is dropped rather than kept
     * for later. An attached view still gets it directly through the loop.
     */
    override fun showMessageDialogThis(text: String) {
        val command: ViewCommand<CertificateCardView?> =
            ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view!!.showMessageDialogThis(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Also uses SkipStrategy, so the dialog is shown only to views attached at the moment of the
     * call.
     */
    override fun showMessageDialogWithLink() {
        val command: ViewCommand<CertificateCardView?> =
            ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view!!.showMessageDialogWithLink()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing in the queue, so this command is never replayed on attach.
     * Delivery depends entirely on the forwarding method above.
     */
    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<CertificateCardView?>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.showMessageDialogWithLink()
        }
    }

    /**
     * Holds the dialog text only for the duration of the call, since SkipStrategy never stores
     * this command.
     */
    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<CertificateCardView?>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.showMessageDialogThis(text)
        }
    }

    /**
     * Unlike the two dialog commands above it, this one uses AddToEndStrategy. A dialog requested
     * by string id is therefore kept and replayed to each view that attaches later.
     */
    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<CertificateCardView?>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.showMessageDialog(stringId)
        }
    }

    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<CertificateCardView?>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.showCustomToast(message)
        }
    }

    /**
     * Shares its tag with ShowToastMessageCommand. AddToEndStrategy does not use the tag to remove
     * entries, so text toasts and resource-id toasts are kept side by side.
     */
    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<CertificateCardView?>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.showToastMessage(message)
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<CertificateCardView?>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.showToastMessage(stringId)
        }
    }

    inner class HideLoadingCommand :
        ViewCommand<CertificateCardView?>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.hideLoading()
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<CertificateCardView?>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.showLoading()
        }
    }

    /**
     * Holds the same six values as the share dialog and QR image commands, and passes them through
     * unchanged when it is applied.
     */
    inner class StartCertificateSaleInfoShareActivityCommand(val typeOfLink: Type, val certificate: Certificate, val quantity: Int, val giftyonDeeplink: String,
                                                             val link: String, val shareQRImage : Bitmap) : ViewCommand<CertificateCardView?>("startCertificateSaleInfoShareActivity", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.startCertificateSaleInfoShareActivity(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }
    }

    /**
     * Keeps the description string queued until replay, so the info screen opens again for each
     * newly attached view.
     */
    inner class StartRedeemInfoActivityCommand(val description: String) :
        ViewCommand<CertificateCardView?>("startRedeemInfoActivity", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.startRedeemInfoActivity(description)
        }
    }

    inner class EnableQuantityButtonCommand :
        ViewCommand<CertificateCardView?>("enableQuantityButton", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.enableQuantityButton()
        }
    }

    inner class DisableQuantityButtonCommand :
        ViewCommand<CertificateCardView?>("disableQuantityButton", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.disableQuantityButton()
        }
    }

    inner class EnableShareButtonCommand :
        ViewCommand<CertificateCardView?>("enableShareButton", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.enableShareButton()
        }
    }

    inner class DisableShareButtonCommand :
        ViewCommand<CertificateCardView?>("disableShareButton", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.disableShareButton()
        }
    }

    inner class UpdateCertificateCardCommand :
        ViewCommand<CertificateCardView?>("updateCertificateCard", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.updateCertificateCard()
        }
    }

    /**
     * The constructor parameters must match the interface order, because apply forwards them
     * positionally.
     */
    inner class ShowShareLinkDialogCommand(val typeOfLink: Type, val certificate: Certificate, val quantity: Int,
                                           val giftyonDeeplink: String, val link: String, val shareQRImage : Bitmap) : ViewCommand<CertificateCardView?>("showShareLinkDialog", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.showShareLinkDialog(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }
    }

    /**
     * If the interface signature changes, this constructor, its apply and the forwarding method
     * above must all change with it. The class implements the interface, so the override fails to
     * compile until it matches, while the command classes are updated by hand.
     */
    inner class StartCertificateRedeemActivityCommand(val certificate: Certificate, val quantity: Int,
                                                      val message: String, val qrSecret: String, val pin: String, val expireDate: String, val isPartner: Boolean) : ViewCommand<CertificateCardView?>("startCertificateRedeemActivity", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.startCertificateRedeemActivity(certificate, quantity, message, qrSecret, pin, expireDate, isPartner)
        }
    }

    inner class StartMainActivityCommand :
        ViewCommand<CertificateCardView?>("startMainActivity", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.startMainActivity()
        }
    }

    /**
     * qrSecret is kept as a plain String field for as long as the command is queued.
     */
    inner class StartQrActivityCommand(val certificate: Certificate, val quantity: Int, val qrSecret: String) :
        ViewCommand<CertificateCardView?>("startQrActivity", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.startQrActivity(certificate, quantity, qrSecret)
        }
    }

    inner class ShareQrCodeCommand :
        ViewCommand<CertificateCardView?>("shareQrCode", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.shareQrCode()
        }
    }

    inner class SetQrSendCodeImageCommand(val typeOfLink: Type, val certificate: Certificate, val quantity: Int, val giftyonDeeplink: String,
                                          val link: String, val shareQRImage: Bitmap) : ViewCommand<CertificateCardView?>("setQrSendCodeImage", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.setQrSendCodeImage(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }
    }

    /**
     * Several parameters are Strings, so a swapped order between this constructor and the
     * interface would still compile. Keep typeOfLink, certificate, quantity, giftyonDeeplink, link
     * and shareQRImage in the declared order.
     */
    inner class SetQrCodeImageCommand(val typeOfLink: Type, val certificate: Certificate, val quantity: Int, val giftyonDeeplink: String,
                                      val link: String, val shareQRImage: Bitmap) :
        ViewCommand<CertificateCardView?>("setQrCodeImage", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCardView?) {
            view!!.setQrCodeImage(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }
    }

}
