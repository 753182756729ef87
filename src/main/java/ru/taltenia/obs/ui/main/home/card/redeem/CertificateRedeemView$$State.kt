/*
 * Records each call made on CertificateRedeemView as a Moxy ViewCommand and forwards it to every
 * attached view, so that a view attached later can be brought up to date by replaying the stored
 * commands. Each interface method builds its matching inner command and passes it through
 * mViewCommands.beforeApply. It returns early when no view is attached; otherwise it calls the
 * same method on each view in mViews and ends with afterApply. Each inner command class holds the
 * call's arguments and a strategy class, and its apply repeats the call on one view. The strategy
 * decides whether a command stays queued for replay: showMessageDialogThis and
 * showMessageDialogWithLink use SkipStrategy, and all the others use AddToEndStrategy.
 */
package ru.taltenia.obs.ui.main.home.card.redeem

import android.graphics.Bitmap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData

/**
 * Implements CertificateRedeemView itself, so a caller can invoke this object as if it were the
 * view; mViews and mViewCommands come from MvpViewState.
 */
class `CertificateRedeemView$$State` : MvpViewState<CertificateRedeemView>(),
    CertificateRedeemView {
    /**
     * Under AddToEndStrategy each call appends another command. After setTime("a") and
     * setTime("b"), a view attached later receives both in order and ends up showing "b".
     */
    override fun setTime(text: String) {
        val command: ViewCommand<CertificateRedeemView> =
            SetTimeCommand(text)
        // beforeApply runs before the no-view check, so the strategy updates the queue even when
        // nothing is attached. Under AddToEndStrategy, this step is what lets the call be replayed
        // later.
        mViewCommands.beforeApply(command)
        // With no view attached the method returns here and afterApply is never reached; the
        // command survives only if beforeApply has already kept it.
        if (hasNotView()) return
        // mViews can hold several views, and each of them receives the same call with the same
        // arguments.
        for (view in mViews) {
            view.setTime(text)
        }
        // afterApply gives the strategy its chance to adjust the queue once the call has been
        // delivered.
        mViewCommands.afterApply(command)
    }

    override fun setCertDateExpiration(text: String) {
        val command: ViewCommand<CertificateRedeemView> =
            SetCertDateExpirationCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.setCertDateExpiration(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Because finish is queued with AddToEndStrategy, a view that attaches after the call also
     * receives finish when the queue is replayed.
     */
    override fun finish() {
        val command: ViewCommand<CertificateRedeemView> =
            FinishCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.finish()
        }
        mViewCommands.afterApply(command)
    }

    override fun startMainActivity() {
        val command: ViewCommand<CertificateRedeemView> =
            StartMainActivityCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.startMainActivity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The Bitmap is held by the stored command, so it stays referenced for as long as the queue
     * keeps that command.
     */
    override fun setQrCodeImage(bitmap: Bitmap) {
        val command: ViewCommand<CertificateRedeemView> =
            SetQrCodeImageCommand(bitmap)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.setQrCodeImage(bitmap)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * All five arguments go into one command, so a replay opens the dialog with exactly the values
     * of this call.
     */
    override fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        link: String, shareQRImage: Bitmap
    ) {
        val command: ViewCommand<CertificateRedeemView> =
            ShowShareLinkDialogCommand(
                typeOfLink,
                certificate,
                quantity,
                link, shareQRImage
            )
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showShareLinkDialog(typeOfLink, certificate, quantity, link, shareQRImage)
        }
        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command: ViewCommand<CertificateRedeemView> =
            ShowLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showLoading()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command: ViewCommand<CertificateRedeemView> =
            HideLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.hideLoading()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This Int overload and the String overload below map to two separate command classes, but
     * both use the tag "showToastMessage".
     */
    override fun showToastMessage(stringId: Int) {
        val command: ViewCommand<CertificateRedeemView> =
            ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showToastMessage(stringId)
        }
        mViewCommands.afterApply(command)
    }

    override fun showToastMessage(message: String) {
        val command: ViewCommand<CertificateRedeemView> =
            ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showToastMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showCustomToast(message: String) {
        val command: ViewCommand<CertificateRedeemView> =
            ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showCustomToast(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Unlike showMessageDialogThis and showMessageDialogWithLink, this dialog uses
     * AddToEndStrategy, so it is queued and shown on replay.
     */
    override fun showMessageDialog(stringId: Int) {
        val command: ViewCommand<CertificateRedeemView> =
            ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showMessageDialog(stringId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This method uses SkipStrategy, so if no view is attached when it is called, the dialog is
     * never shown later.
     */
    override fun showMessageDialogThis(text: String) {
        val command: ViewCommand<CertificateRedeemView> =
            ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showMessageDialogThis(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogWithLink() {
        val command: ViewCommand<CertificateRedeemView> =
            ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showMessageDialogWithLink()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the command's tag, here the method name; the strategy
     * class decides whether the command is queued.
     */
    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<CertificateRedeemView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.showMessageDialogWithLink()
        }
    }

    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<CertificateRedeemView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<CertificateRedeemView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<CertificateRedeemView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.showCustomToast(message)
        }
    }

    /**
     * This class handles the String overload, while ShowToastMessageCommand handles the Int
     * overload; both use the same tag.
     */
    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<CertificateRedeemView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<CertificateRedeemView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * showLoading and hideLoading both append to the queue, so a replay applies them in call order
     * and the last one decides whether loading is shown.
     */
    inner class HideLoadingCommand :
        ViewCommand<CertificateRedeemView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<CertificateRedeemView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.showLoading()
        }
    }

    /**
     * The fields are vals copied from the call's parameters, so apply sends the same five values
     * again.
     */
    inner class ShowShareLinkDialogCommand(
        val typeOfLink: QrData.Type,
        val certificate: Certificate, val quantity: Int,
        val link: String, val shareQRImage: Bitmap
    ) :
        ViewCommand<CertificateRedeemView>("showShareLinkDialog", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.showShareLinkDialog(typeOfLink, certificate, quantity, link, shareQRImage)
        }
    }

    inner class SetQrCodeImageCommand(val bitmap: Bitmap) :
        ViewCommand<CertificateRedeemView>("setQrCodeImage", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.setQrCodeImage(bitmap)
        }
    }

    inner class StartMainActivityCommand :
        ViewCommand<CertificateRedeemView>("startMainActivity", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.startMainActivity()
        }
    }

    inner class FinishCommand :
        ViewCommand<CertificateRedeemView>("finish", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.finish()
        }
    }

    inner class SetCertDateExpirationCommand(val text: String) :
        ViewCommand<CertificateRedeemView>("setCertDateExpiration", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.setCertDateExpiration(text)
        }
    }

    /**
     * Moxy calls apply during replay, and it repeats setTime with the text stored when the command
     * was created.
     */
    inner class SetTimeCommand(val text: String) :
        ViewCommand<CertificateRedeemView>("setTime", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateRedeemView) {
            view.setTime(text)
        }
    }
}
