/*
 * Records each ScannerView call as a command and forwards it to the attached views, so the
 * presenter can call the view even while none is attached. Every method follows the same order:
 * build the command, let the queue's strategy store or skip it in beforeApply, stop if no view is
 * attached, call each view, then call afterApply. AddToEndStrategy commands stay queued and are
 * replayed to a view that attaches later, while SkipStrategy commands are lost when no view is
 * present. The inner command classes hold each call's arguments and a tag naming the method.
 */
package ru.taltenia.obs.ui.main.general.scanner

import android.graphics.Bitmap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.qr.ScannerData

open class `ScannerView$$State`: MvpViewState<ScannerView>(), ScannerView {
    /**
     * The result is queued with AddToEndStrategy, so a view attached later, for example after
     * re-creation, receives every earlier scan result in order.
     */
    override fun setResult(data: ScannerData) {
        val command: ViewCommand<ScannerView> = SetResultCommand(data)
        // Must come before the view check so the strategy records the command even when no view is
        // attached.
        mViewCommands.beforeApply(command)
        // hasNotView is true when mViews is null or empty, so the loop below only runs with at
        // least one view.
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.setResult(data)
        }
        // afterApply lets the strategy adjust the queue after the views have run the command.
        mViewCommands.afterApply(command)
    }

    override fun setQrCode(bitmap: Bitmap) {
        val command: ViewCommand<ScannerView> = SetQrCodeCommand(bitmap)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.setQrCode(bitmap)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Navigation uses SkipStrategy, so a call made while no view is attached is not stored and
     * causes no screen change later.
     */
    override fun startMainActivity() {
        val command: ViewCommand<ScannerView> = StartMainActivityCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.startMainActivity()
        }
        mViewCommands.afterApply(command)
    }

    override fun startHistoryActivity() {
        val command: ViewCommand<ScannerView> = StartHistoryActivityCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.startHistoryActivity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Shares SkipStrategy with the other two start commands, so none of them is replayed to a view
     * created after the call.
     */
    override fun startHistoryRightsActivity() {
        val command: ViewCommand<ScannerView> = StartHistoryRightsActivityCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.startHistoryRightsActivity()
        }
        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command: ViewCommand<ScannerView> = ShowLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.showLoading()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command: ViewCommand<ScannerView> = HideLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.hideLoading()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The Int and String overloads build different command classes but share the tag
     * showToastMessage.
     */
    override fun showToastMessage(stringId: Int) {
        val command: ViewCommand<ScannerView> = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.showToastMessage(stringId)
        }
        mViewCommands.afterApply(command)
    }

    override fun showToastMessage(message: String) {
        val command: ViewCommand<ScannerView> = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.showToastMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showCustomToast(message: String) {
        val command: ViewCommand<ScannerView> = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.showCustomToast(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Unlike showMessageDialogThis and showMessageDialogWithLink, this dialog uses AddToEnd, so it
     * is shown again to each newly attached view.
     */
    override fun showMessageDialog(stringId: Int) {
        val command: ViewCommand<ScannerView> = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.showMessageDialog(stringId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The text goes straight to the view and nothing is stored, because the command uses
     * SkipStrategy.
     */
    override fun showMessageDialogThis(text: String) {
        val command: ViewCommand<ScannerView> = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.showMessageDialogThis(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogWithLink() {
        val command: ViewCommand<ScannerView> = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.showMessageDialogWithLink()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Because of SkipStrategy, this dialog appears only if a view is attached at the moment of the
     * call.
     */
    inner class ShowMessageDialogWithLinkCommand() :
        ViewCommand<ScannerView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showMessageDialogWithLink()
        }
    }

    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<ScannerView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<ScannerView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * The custom toast uses AddToEnd like the plain toasts, so its message is replayed as well.
     */
    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<ScannerView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<ScannerView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showToastMessage(message)
        }
    }

    /**
     * Shares its tag with ShowToastMessage1Command. Under AddToEndStrategy the tag does not
     * replace earlier toasts, so each one stays queued and reappears after reattach.
     */
    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<ScannerView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * Show and hide loading both use AddToEnd, so a replay runs them in their original order and
     * ends in whichever state was set last.
     */
    inner class HideLoadingCommand() :
        ViewCommand<ScannerView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand() :
        ViewCommand<ScannerView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showLoading()
        }
    }

    inner class StartHistoryRightsActivityCommand() :
        ViewCommand<ScannerView>("startHistoryRightsActivity", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.startHistoryRightsActivity()
        }
    }

    inner class StartHistoryActivityCommand() :
        ViewCommand<ScannerView>("startHistoryActivity", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.startHistoryActivity()
        }
    }

    inner class StartMainActivityCommand() :
        ViewCommand<ScannerView>("startMainActivity", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.startMainActivity()
        }
    }

    /**
     * Keeps a reference to the bitmap while the command stays in the queue, so the bitmap can be
     * set again on replay.
     */
    inner class SetQrCodeCommand(val bitmap: Bitmap) :
        ViewCommand<ScannerView>("setQrCode", AddToEndStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.setQrCode(bitmap)
        }
    }

    /**
     * The queue calls apply during replay; direct calls go through setResult above instead.
     */
    inner class SetResultCommand(val data: ScannerData) :
        ViewCommand<ScannerView>("setResult", AddToEndStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.setResult(data)
        }
    }
}
