/*
 * Keeps a Moxy view state for CertificateSaleInfoShareView: each interface call is wrapped in a
 * ViewCommand object, handed to the mViewCommands queue, then forwarded to every attached view.
 * Every public method runs the same steps: build the command, call beforeApply, return early if no
 * view is attached, call the method on each entry in mViews, then call afterApply. The inner
 * command classes capture a call's arguments so that their apply method can repeat the call on a
 * view that attaches later. Each command's strategy class decides whether it is kept for that
 * replay: AddToEndStrategy keeps it and SkipStrategy does not.
 */
package ru.taltenia.obs.ui.main.home.card.sale

import android.graphics.Bitmap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData

/**
 * Sits between the presenter and its views: the presenter calls these overrides, and the queue
 * inherited from MvpViewState remembers the calls, so a view attached later receives them in the
 * order they were made.
 */
class `CertificateSaleInfoShareView$$State` :
    MvpViewState<CertificateSaleInfoShareView>(),
    CertificateSaleInfoShareView {
    override fun setQrCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        // The command is built before the view check so that the call is recorded even when no
        // view is attached; the six arguments, the Bitmap reference included, are captured as
        // given.
        val command = SetQrCodeImageCommand(
            typeOfLink,
            certificate,
            quantity,
            giftyonDeeplink,
            link,
            shareQRImage
        )
        // beforeApply lets the command's strategy update the queue; with AddToEndStrategy the
        // command is appended and stays there, to be reapplied each time a view attaches.
        this.mViewCommands.beforeApply(command)

        // With no attached view the method stops here; the command already sits in the queue, so
        // the call is delayed until a view attaches rather than lost.
        if (this.hasNotView()) {
            return
        }

        // Each attached view gets the call directly rather than through command.apply, with the
        // arguments in the order the interface declares them.
        for (view in mViews) {
            view.setQrCodeImage(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }

        // afterApply runs only when at least one view received the call, because the early return
        // above skips it.
        this.mViewCommands.afterApply(command)
    }

    /**
     * Follows the same record-then-forward sequence as setQrCodeImage but uses its own command
     * class and tag, so a replay goes through setQrSendCodeImage.
     */
    override fun setQrSendCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        val command = SetQrSendCodeImageCommand(
            typeOfLink,
            certificate,
            quantity,
            giftyonDeeplink,
            link,
            shareQRImage
        )
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setQrSendCodeImage(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Commands without arguments still create a new object on each call; under AddToEndStrategy
     * every call adds an entry, so three calls made before a view attaches replay as three
     * shareQrCode calls.
     */
    override fun shareQrCode() {
        val command = ShareQrCodeCommand()
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.shareQrCode()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * qrSecret is stored in the command and stays in the queue with it for as long as the command
     * is kept there.
     */
    override fun startQrActivity(certificate: Certificate, quantity: Int, qrSecret: String) {
        val command = StartQrActivityCommand(certificate, quantity, qrSecret)
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startQrActivity(certificate, quantity, qrSecret)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun startMainActivity() {
        val command = StartMainActivityCommand()
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startMainActivity()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * The seven arguments pass through in declaration order in three places: the command
     * constructor, the direct call below and the command's apply.
     */
    override fun startCertificateRedeemActivity(
        certificate: Certificate,
        quantity: Int,
        message: String,
        qrSecret: String,
        pin: String,
        expireDate: String,
        isPartner: Boolean
    ) {
        val command = StartCertificateRedeemActivityCommand(
            certificate,
            quantity,
            message,
            qrSecret,
            pin,
            expireDate,
            isPartner
        )
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startCertificateRedeemActivity(
                certificate,
                quantity,
                message,
                qrSecret,
                pin,
                expireDate,
                isPartner
            )
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        val command = ShowShareLinkDialogCommand(
            typeOfLink,
            certificate,
            quantity,
            giftyonDeeplink,
            link,
            shareQRImage
        )
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showShareLinkDialog(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * updateCertificateCard and updateCertificateCardAgent use separate commands, so a replay
     * repeats whichever of the two the presenter called.
     */
    override fun updateCertificateCard() {
        val command = UpdateCertificateCardCommand()
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.updateCertificateCard()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun updateCertificateCardAgent() {
        val command = UpdateCertificateCardAgentCommand()
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.updateCertificateCardAgent()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Enable and disable calls all stay queued under AddToEndStrategy; a view that attaches after
     * disable, enable, disable replays all three, so disable is applied last.
     */
    override fun disableShareButton() {
        val command = DisableShareButtonCommand()
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.disableShareButton()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun enableShareButton() {
        val command = EnableShareButtonCommand()
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.enableShareButton()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * The quantity button follows the same pattern: the last queued enable or disable call is the
     * one a newly attached view receives last.
     */
    override fun disableQuantityButton() {
        val command = DisableQuantityButtonCommand()
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.disableQuantityButton()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun enableQuantityButton() {
        val command = EnableQuantityButtonCommand()
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.enableQuantityButton()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * The description string is the only captured value, and a replay passes it back unchanged.
     */
    override fun startRedeemInfoActivity(description: String) {
        val command = StartRedeemInfoActivityCommand(description)
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startRedeemInfoActivity(description)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Carries the same six arguments as setQrCodeImage and showShareLinkDialog and forwards them
     * to the view unchanged.
     */
    override fun startCertificateSaleInfoShareActivity(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        val command = StartCertificateSaleInfoShareActivityCommand(
            typeOfLink,
            certificate,
            quantity,
            giftyonDeeplink,
            link,
            shareQRImage
        )
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startCertificateSaleInfoShareActivity(
                typeOfLink,
                certificate,
                quantity,
                giftyonDeeplink,
                link,
                shareQRImage
            )
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Only the text is recorded; a later call adds a second command, and a replay applies both in
     * order, so the newest text arrives last.
     */
    override fun setCommissionText(text: String) {
        val command = SetCommissionTextCommand(text)
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setCommissionText(text)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * showLoading and the methods below it override BaseView members; their calls are queued and
     * forwarded the same way as the screen-specific ones.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Paired with showLoading; because a replay walks the queue in order, a show followed by a
     * hide ends with hideLoading applied last on a newly attached view.
     */
    override fun hideLoading() {
        val command = HideLoadingCommand()
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * The resource-id overload; the String overload below needs a separately named command class,
     * while both commands use the tag showToastMessage.
     */
    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastMessage(stringId)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(message)
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastMessage(message)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showCustomToast(message)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Unlike the two dialog methods below, showMessageDialog uses AddToEndStrategy, so a dialog
     * requested by id stays queued and is requested again on each view that attaches afterwards.
     */
    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialog(stringId)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps nothing in the queue: if no view is attached when this runs, the early
     * return drops the message and no later view receives it.
     */
    override fun showMessageDialogThis(message: String) {
        val command = ShowMessageDialogThisCommand(message)
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialogThis(message)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Also uses SkipStrategy, so this dialog reaches only the views attached at the moment of the
     * call.
     */
    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialogWithLink()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the tag; the second picks the strategy that mViewCommands
     * consults in beforeApply.
     */
    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<CertificateSaleInfoShareView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        /**
         * apply is how the queue replays a recorded call on a view; because of the !!, a null view
         * throws NullPointerException instead of being ignored.
         */
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.showMessageDialogWithLink()
        }
    }

    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<CertificateSaleInfoShareView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<CertificateSaleInfoShareView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.showMessageDialog(stringId)
        }
    }

    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<CertificateSaleInfoShareView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.showCustomToast(message)
        }
    }

    /**
     * The 1 in the class name only tells this String overload apart from ShowToastMessageCommand;
     * both replay through showToastMessage.
     */
    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<CertificateSaleInfoShareView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.showToastMessage(message)
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<CertificateSaleInfoShareView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.showToastMessage(stringId)
        }
    }

    /**
     * HideLoadingCommand and ShowLoadingCommand are appended independently; AddToEndStrategy does
     * not remove an earlier showLoading when hideLoading is added.
     */
    inner class HideLoadingCommand :
        ViewCommand<CertificateSaleInfoShareView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.hideLoading()
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<CertificateSaleInfoShareView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.showLoading()
        }
    }

    /**
     * Holds the text given to setCommissionText and hands it back to the view on replay.
     */
    inner class SetCommissionTextCommand(val text: String) :
        ViewCommand<CertificateSaleInfoShareView>("setCommissionText", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.setCommissionText(text)
        }
    }

    /**
     * The six captured fields keep the whole call, the Bitmap included, reachable for as long as
     * this command stays queued.
     */
    inner class StartCertificateSaleInfoShareActivityCommand(
        val typeOfLink: QrData.Type,
        val certificate: Certificate,
        val quantity: Int,
        val giftyonDeeplink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) :
        ViewCommand<CertificateSaleInfoShareView>("startCertificateSaleInfoShareActivity", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.startCertificateSaleInfoShareActivity(
                typeOfLink,
                certificate,
                quantity,
                giftyonDeeplink,
                link,
                shareQRImage
            )
        }
    }

    /**
     * Keeps only the description string, which is handed back unchanged on replay.
     */
    inner class StartRedeemInfoActivityCommand(val description: String) :
        ViewCommand<CertificateSaleInfoShareView>("startRedeemInfoActivity", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.startRedeemInfoActivity(description)
        }
    }

    inner class EnableQuantityButtonCommand :
        ViewCommand<CertificateSaleInfoShareView>("enableQuantityButton", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.enableQuantityButton()
        }
    }

    inner class DisableQuantityButtonCommand :
        ViewCommand<CertificateSaleInfoShareView>("disableQuantityButton", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.disableQuantityButton()
        }
    }

    inner class EnableShareButtonCommand :
        ViewCommand<CertificateSaleInfoShareView>("enableShareButton", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.enableShareButton()
        }
    }

    inner class DisableShareButtonCommand :
        ViewCommand<CertificateSaleInfoShareView>("disableShareButton", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.disableShareButton()
        }
    }

    inner class UpdateCertificateCardAgentCommand :
        ViewCommand<CertificateSaleInfoShareView>("updateCertificateCardAgent", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.updateCertificateCardAgent()
        }
    }

    inner class UpdateCertificateCardCommand :
        ViewCommand<CertificateSaleInfoShareView>("updateCertificateCard", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.updateCertificateCard()
        }
    }

    /**
     * Backs showShareLinkDialog under AddToEndStrategy, so unlike the SkipStrategy dialogs, the
     * share dialog is requested again on each view that attaches later.
     */
    inner class ShowShareLinkDialogCommand(
        val typeOfLink: QrData.Type,
        val certificate: Certificate,
        val quantity: Int,
        val giftyonDeeplink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) :
        ViewCommand<CertificateSaleInfoShareView>("showShareLinkDialog", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.showShareLinkDialog(
                typeOfLink,
                certificate,
                quantity,
                giftyonDeeplink,
                link,
                shareQRImage
            )
        }
    }

    /**
     * The argument order must match startCertificateRedeemActivity exactly. Several of these
     * parameters are String, so a swap would still compile.
     */
    inner class StartCertificateRedeemActivityCommand(
        val certificate: Certificate,
        val quantity: Int,
        val message: String,
        val qrSecret: String,
        val pin: String,
        val expireDate: String,
        val isPartner: Boolean
    ) :
        ViewCommand<CertificateSaleInfoShareView>("startCertificateRedeemActivity", AddToEndStrategy::class.java) {
        /**
         * Replays the redeem call with the values captured when startCertificateRedeemActivity
         * ran, so a view that attaches later gets the same certificate, quantity and strings.
         */
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.startCertificateRedeemActivity(
                certificate,
                quantity,
                message,
                qrSecret,
                pin,
                expireDate,
                isPartner
            )
        }
    }

    inner class StartMainActivityCommand :
        ViewCommand<CertificateSaleInfoShareView>("startMainActivity", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.startMainActivity()
        }
    }

    /**
     * Stores certificate, quantity and qrSecret exactly as startQrActivity received them.
     */
    inner class StartQrActivityCommand(
        val certificate: Certificate,
        val quantity: Int,
        val qrSecret: String
    ) : ViewCommand<CertificateSaleInfoShareView>("startQrActivity", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.startQrActivity(certificate, quantity, qrSecret)
        }
    }

    /**
     * Holds no fields; each queued instance replays one shareQrCode call.
     */
    inner class ShareQrCodeCommand :
        ViewCommand<CertificateSaleInfoShareView>("shareQrCode", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.shareQrCode()
        }
    }

    /**
     * Shares its parameter list with SetQrCodeImageCommand, but apply calls setQrSendCodeImage, so
     * the two image setters are never mixed on replay.
     */
    inner class SetQrSendCodeImageCommand(
        val typeOfLink: QrData.Type,
        val certificate: Certificate,
        val quantity: Int,
        val giftyonDeeplink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) :
        ViewCommand<CertificateSaleInfoShareView>("setQrSendCodeImage", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.setQrSendCodeImage(
                typeOfLink,
                certificate,
                quantity,
                giftyonDeeplink,
                link,
                shareQRImage
            )
        }
    }

    inner class SetQrCodeImageCommand(
        val typeOfLink: QrData.Type,
        val certificate: Certificate,
        val quantity: Int,
        val giftyonDeeplink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) : ViewCommand<CertificateSaleInfoShareView>("setQrCodeImage", AddToEndStrategy::class.java) {
        /**
         * apply passes the fields back in the interface's order; giftyonDeeplink and link are both
         * String, so their positions must stay aligned with setQrCodeImage.
         */
        override fun apply(view: CertificateSaleInfoShareView?) {
            view!!.setQrCodeImage(
                typeOfLink,
                certificate,
                quantity,
                giftyonDeeplink,
                link,
                shareQRImage
            )
        }
    }
}
