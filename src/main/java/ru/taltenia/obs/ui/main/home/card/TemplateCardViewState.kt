/*
 * Records presenter calls for the certificate card screen and relays them to every attached view.
 * Each override builds a command object holding its arguments and hands it to
 * mViewCommands.beforeApply so the command's strategy can store it. It then returns early when no
 * view is attached; otherwise it calls the same method directly on each view in mViews and
 * finishes with afterApply. The inner command classes repeat the call through apply when a view
 * attaches later. Commands under AddToEndStrategy stay queued for that replay, while the three
 * under SkipStrategy are not kept. Each command's tag string is the name of the method it repeats.
 */
package ru.taltenia.obs.ui.main.home.card

import android.graphics.Bitmap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.qr.QrData

/**
 * Implements the view interface itself, so a presenter can call it as if it were the screen.
 * MvpViewState supplies mViews, mViewCommands and hasNotView, which every method below relies on.
 */
class `TemplateCardView$$State` : MvpViewState<TemplateCardView>(), TemplateCardView {
    override fun openUrl(url: String) {
        val viewCommand = OpenUrlCommand(url)
        // The command is recorded before the view check, so it is kept even while nothing is
        // attached. Under AddToEndStrategy it is delivered on the next attach instead of being
        // lost.
        mViewCommands.beforeApply(viewCommand)

        // With no view attached, afterApply is skipped and nothing runs now. The stored command is
        // then the only trace of the call.
        if (hasNotView()) return

        // Attached views are called directly rather than through OpenUrlCommand.apply, so apply
        // runs only when stored commands are replayed.
        for (view in mViews) {
            view.openUrl(url)
        }

        // afterApply runs only after every attached view has received the call, giving the
        // strategy a hook once delivery is done.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Holds url as a field so the same call can be made again on a view that attaches later. Being
     * inner, the command belongs to this state instance.
     */
    inner class OpenUrlCommand(val url: String) : ViewCommand<TemplateCardView>("openUrl", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.openUrl(url)
        }
    }

    /**
     * Under AddToEndStrategy this launch stays queued, so a view that attaches after the call gets
     * startConfirmRedeemActivity applied again with the same data and secret.
     */
    override fun startConfirmRedeemActivity(data: BarcodeInfoResponse.Data, secret: String) {
        val viewCommand = StartConfirmRedeemActivityCommand(data, secret)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.startConfirmRedeemActivity(data, secret)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Stores data and secret as fields, so apply passes them to the view unchanged on replay.
     */
    inner class StartConfirmRedeemActivityCommand(val data: BarcodeInfoResponse.Data, val secret: String) : ViewCommand<TemplateCardView>("startConfirmRedeemActivity", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.startConfirmRedeemActivity(data, secret)
        }
    }

    /**
     * No arguments are involved, so every instance of the command is alike. Under AddToEndStrategy
     * each call still adds its own entry: calling this twice queues two dialogs for replay.
     */
    override fun showConfirmSendDialog() {
        val viewCommand = ShowConfirmSendDialogCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showConfirmSendDialog()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowConfirmSendDialogCommand : ViewCommand<TemplateCardView>("showConfirmSendDialog", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.showConfirmSendDialog()
        }
    }

    /**
     * invoiceId is passed through without checks; an empty string reaches the view as it is.
     */
    override fun startInvoicePaymentActivity(invoiceId: String) {
        val viewCommand = StartInvoicePaymentActivityCommand(invoiceId)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.startInvoicePaymentActivity(invoiceId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class StartInvoicePaymentActivityCommand(val invoiceId: String) : ViewCommand<TemplateCardView>("startInvoicePaymentActivity", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.startInvoicePaymentActivity(invoiceId)
        }
    }

    /**
     * Same record-then-forward flow. The certificate object is held by the command for as long as
     * the command stays queued.
     */
    override fun startCertificateReceiveActivity(certificate: Certificate) {
        val viewCommand = StartCertificateReceiveActivityCommand(certificate)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.startCertificateReceiveActivity(certificate)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class StartCertificateReceiveActivityCommand(val certificate: Certificate) : ViewCommand<TemplateCardView>("startCertificateReceiveActivity", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.startCertificateReceiveActivity(certificate)
        }
    }

    /**
     * This is the only screen launch with SkipStrategy. When hasNotView() is true the call is
     * dropped, because beforeApply keeps nothing to replay later.
     */
    override fun startConfirmRedeemActivityFromIssuer(data: BarcodeInfoResponse.Data, secret: String) {
        val viewCommand = StartConfirmRedeemActivityFromIssuerCommand(data, secret)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.startConfirmRedeemActivityFromIssuer(data, secret)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Apart from its tag, this differs from StartConfirmRedeemActivityCommand only in
     * SkipStrategy. Since nothing is stored, apply is not reached through replay.
     */
    inner class StartConfirmRedeemActivityFromIssuerCommand(val data: BarcodeInfoResponse.Data, val secret: String) : ViewCommand<TemplateCardView>("startConfirmRedeemActivityFromIssuer", SkipStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.startConfirmRedeemActivityFromIssuer(data, secret)
        }
    }

    override fun setQrCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        // The command keeps a reference to shareQRImage, so the Bitmap stays in memory as long as
        // the command is queued.
        val viewCommand = SetQrCodeImageCommand(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.setQrCodeImage(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The fields mirror the six parameters in order, so apply calls setQrCodeImage exactly as the
     * presenter did.
     */
    inner class SetQrCodeImageCommand(
        val typeOfLink: QrData.Type,
        val certificate: Certificate,
        val quantity: Int,
        val giftyonDeeplink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) : ViewCommand<TemplateCardView>("setQrCodeImage", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.setQrCodeImage(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }
    }


    override fun setQrSendCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        // Same flow as setQrCodeImage but with its own command class and tag, so the two calls are
        // stored as separate entries and replayed in the order they were made.
        val viewCommand = SetQrSendCodeImageCommand(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.setQrSendCodeImage(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SetQrSendCodeImageCommand(
        val typeOfLink: QrData.Type,
        val certificate: Certificate,
        val quantity: Int,
        val giftyonDeeplink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) : ViewCommand<TemplateCardView>("setQrSendCodeImage", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.setQrSendCodeImage(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }
    }

    /**
     * Takes no data. A view attached later will still have shareQrCode applied once per queued
     * call.
     */
    override fun shareQrCode() {
        val viewCommand = ShareQrCodeCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.shareQrCode()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShareQrCodeCommand : ViewCommand<TemplateCardView>("shareQrCode", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.shareQrCode()
        }
    }

    override fun startQrActivity(certificate: Certificate, quantity: Int, qrSecret: String) {
        // quantity is copied as given; zero or negative values are not checked here and reach the
        // view unchanged.
        val viewCommand = StartQrActivityCommand(certificate, quantity, qrSecret)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.startQrActivity(certificate, quantity, qrSecret)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class StartQrActivityCommand(val certificate: Certificate, val quantity: Int, val qrSecret: String) : ViewCommand<TemplateCardView>("startQrActivity", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.startQrActivity(certificate, quantity, qrSecret)
        }
    }

    /**
     * This launch also uses AddToEndStrategy, so it is replayed to a view that attaches after the
     * call.
     */
    override fun startMainActivity() {
        val viewCommand = StartMainActivityCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.startMainActivity()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class StartMainActivityCommand : ViewCommand<TemplateCardView>("startMainActivity", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.startMainActivity()
        }
    }

    override fun startCertificateRedeemActivity(
        certificate: Certificate,
        quantity: Int,
        message: String,
        qrSecret: String,
        pin: String,
        expireDate: String,
        isPartner: Boolean
    ) {
        // All seven arguments, pin and isPartner included, go into one command, so a replay
        // rebuilds the full call.
        val viewCommand = StartCertificateRedeemActivityCommand(certificate, quantity, message, qrSecret, pin, expireDate, isPartner)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.startCertificateRedeemActivity(certificate, quantity, message, qrSecret, pin, expireDate, isPartner)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Field order matches the method's parameter order. Adding a parameter to the interface method
     * needs a matching field here and in both call sites.
     */
    inner class StartCertificateRedeemActivityCommand(
        val certificate: Certificate,
        val quantity: Int,
        val message: String,
        val qrSecret: String,
        val pin: String,
        val expireDate: String,
        val isPartner: Boolean
    ) : ViewCommand<TemplateCardView>("startCertificateRedeemActivity", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.startCertificateRedeemActivity(certificate, quantity, message, qrSecret, pin, expireDate, isPartner)
        }
    }

    override fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        // The dialog call is queued like the others. A view attaching later is asked to show the
        // dialog again with the same six values.
        val viewCommand = ShowShareLinkDialogCommand(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showShareLinkDialog(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowShareLinkDialogCommand(
        val typeOfLink: QrData.Type,
        val certificate: Certificate,
        val quantity: Int,
        val giftyonDeeplink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) : ViewCommand<TemplateCardView>("showShareLinkDialog", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.showShareLinkDialog(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }
    }

    /**
     * Each call adds another entry. Three calls while detached mean three updateCertificateCard
     * calls when a view attaches.
     */
    override fun updateCertificateCard() {
        val viewCommand = UpdateCertificateCardCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.updateCertificateCard()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class UpdateCertificateCardCommand : ViewCommand<TemplateCardView>("updateCertificateCard", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.updateCertificateCard()
        }
    }

    override fun disableShareButton() {
        // disableShareButton and enableShareButton are separate queued commands, so a replay runs
        // every toggle in call order and the last one decides the state. For example, disable then
        // enable ends with the button enabled.
        val viewCommand = DisableShareButtonCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.disableShareButton()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class DisableShareButtonCommand : ViewCommand<TemplateCardView>("disableShareButton", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.disableShareButton()
        }
    }

    override fun enableShareButton() {
        val viewCommand = EnableShareButtonCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.enableShareButton()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class EnableShareButtonCommand : ViewCommand<TemplateCardView>("enableShareButton", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.enableShareButton()
        }
    }

    override fun disableQuantityButton() {
        // Works like the share button pair: disable and enable calls are replayed in order, and
        // the final one wins.
        val viewCommand = DisableQuantityButtonCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.disableQuantityButton()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class DisableQuantityButtonCommand : ViewCommand<TemplateCardView>("disableQuantityButton", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.disableQuantityButton()
        }
    }

    override fun enableQuantityButton() {
        val viewCommand = EnableQuantityButtonCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.enableQuantityButton()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class EnableQuantityButtonCommand : ViewCommand<TemplateCardView>("enableQuantityButton", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.enableQuantityButton()
        }
    }

    override fun startRedeemInfoActivity(description: String) {
        // description is passed through without checks, so an empty string reaches the view as it
        // is.
        val viewCommand = StartRedeemInfoActivityCommand(description)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.startRedeemInfoActivity(description)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class StartRedeemInfoActivityCommand(val description: String) : ViewCommand<TemplateCardView>("startRedeemInfoActivity", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.startRedeemInfoActivity(description)
        }
    }

    override fun startCertificateSaleInfoShareActivity(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        // Takes the same six values as showShareLinkDialog but records its own command, so both
        // can be queued side by side.
        val viewCommand = StartCertificateSaleInfoShareActivityCommand(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.startCertificateSaleInfoShareActivity(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The Bitmap field keeps the shared image alive for as long as this command remains stored.
     */
    inner class StartCertificateSaleInfoShareActivityCommand(
        val typeOfLink: QrData.Type,
        val certificate: Certificate,
        val quantity: Int,
        val giftyonDeeplink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) : ViewCommand<TemplateCardView>("startCertificateSaleInfoShareActivity", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.startCertificateSaleInfoShareActivity(typeOfLink, certificate, quantity, giftyonDeeplink, link, shareQRImage)
        }
    }

    /**
     * showLoading and the methods after it are not declared in TemplateCardView and come from
     * BaseView. This class must still implement them because it implements the whole view
     * interface.
     */
    override fun showLoading() {
        val viewCommand = ShowLoadingCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowLoadingCommand :
        ViewCommand<TemplateCardView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.showLoading()
        }
    }

    override fun hideLoading() {
        // showLoading and hideLoading are both queued, so a replay applies them in order: show
        // followed by hide ends with loading hidden.
        val viewCommand = HideLoadingCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class HideLoadingCommand :
        ViewCommand<TemplateCardView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.hideLoading()
        }
    }

    override fun showToastMessage(stringId: Int) {
        val viewCommand = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastMessage(stringId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Both showToastMessage overloads use the tag showToastMessage. This class handles the Int
     * resource version.
     */
    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<TemplateCardView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.showToastMessage(stringId)
        }
    }

    override fun showToastMessage(message: String) {
        // The String overload needs its own class, ShowToastMessage1Command, because
        // ShowToastMessageCommand already holds an Int. It still shares the same tag.
        val viewCommand = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastMessage(message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<TemplateCardView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.showToastMessage(message)
        }
    }

    override fun showCustomToast(message: String) {
        // Queued under AddToEndStrategy, so a message sent while no view is attached is shown
        // after the next attach.
        val viewCommand = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showCustomToast(message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<TemplateCardView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.showCustomToast(message)
        }
    }

    override fun showMessageDialog(stringId: Int) {
        // The Int overload of the message dialog is queued, unlike showMessageDialogThis below.
        val viewCommand = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialog(stringId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<TemplateCardView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.showMessageDialog(stringId)
        }
    }

    override fun showMessageDialogThis(text: String) {
        // showMessageDialogThis uses SkipStrategy. Text sent while no view is attached is lost,
        // and a view that attaches later does not show the dialog again.
        val viewCommand = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialogThis(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<TemplateCardView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.showMessageDialogThis(text)
        }
    }

    override fun showMessageDialogWithLink() {
        // Also under SkipStrategy: only views attached at the moment of the call show this dialog.
        val viewCommand = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialogWithLink()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * No arguments and nothing stored, so apply is reached only if this command is applied
     * explicitly elsewhere.
     */
    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<TemplateCardView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: TemplateCardView) {
            view.showMessageDialogWithLink()
        }
    }
}
