/*
 * Moxy view state for AddressView. The presenter calls these methods instead of calling the
 * fragment, and each call is recorded as a command and passed on to every attached view. Every
 * method follows the same order: build the command, pass it to mViewCommands.beforeApply, return
 * early if no view is attached, call the method on each view in mViews, then call afterApply. The
 * command's strategy decides what beforeApply keeps: AddToEndStrategy commands stay queued and are
 * replayed to views attached later, while SkipStrategy commands are not stored. Besides the four
 * AddressView methods, it implements the eight other methods AddressView inherits.
 */
package ru.taltenia.obs.ui.main.address

import android.graphics.Bitmap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

class `AddressView$$State` : MvpViewState<AddressView>(), AddressView {
    override fun setQrCode(bitmap: Bitmap) {
        val setQrCodeCommand = SetQrCodeCommand(bitmap)
        // beforeApply runs before the view check so the command is queued even when no view is
        // attached. With AddToEndStrategy, the QR bitmap then reaches the fragment once it
        // attaches.
        mViewCommands.beforeApply(setQrCodeCommand)
        // With no view attached, the call ends here and afterApply is not called; the queued
        // command waits for the next attach.
        if (hasNotView()) {
            return
        }

        // mViews can hold more than one view, and each of them gets the call.
        for (view in mViews) {
            view.setQrCode(bitmap)
        }

        mViewCommands.afterApply(setQrCodeCommand)
    }

    override fun startMainActivity() {
        // startMainActivity uses SkipStrategy, so with no view attached beforeApply keeps nothing
        // and this navigation is never replayed.
        val startMainActivityCommand = StartMainActivityCommand()
        mViewCommands.beforeApply(startMainActivityCommand)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startMainActivity()
        }

        mViewCommands.afterApply(startMainActivityCommand)
    }

    override fun startHistoryActivity() {
        val startHistoryActivityCommand = StartHistoryActivityCommand()
        mViewCommands.beforeApply(startHistoryActivityCommand)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startHistoryActivity()
        }

        mViewCommands.afterApply(startHistoryActivityCommand)
    }

    override fun startHistoryRightsActivity() {
        val startHistoryRightsActivityCommand = StartHistoryRightsActivityCommand()
        mViewCommands.beforeApply(startHistoryRightsActivityCommand)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startHistoryRightsActivity()
        }

        mViewCommands.afterApply(startHistoryRightsActivityCommand)
    }

    /**
     * showLoading and hideLoading both use AddToEndStrategy. For example, if showLoading and then
     * hideLoading are called while detached, both are replayed in that order on attach, and
     * loading ends up hidden.
     */
    override fun showLoading() {
        val showLoadingCommand = ShowLoadingCommand()
        mViewCommands.beforeApply(showLoadingCommand)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(showLoadingCommand)
    }

    override fun hideLoading() {
        val hideLoadingCommand = HideLoadingCommand()
        mViewCommands.beforeApply(hideLoadingCommand)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(hideLoadingCommand)
    }

    override fun showToastMessage(stringId: Int) {
        val showToastMessageCommand = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(showToastMessageCommand)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastMessage(stringId)
        }

        mViewCommands.afterApply(showToastMessageCommand)
    }

    override fun showToastMessage(message: String) {
        // The String overload has its own command class, ShowToastMessage1Command, although both
        // overloads use the tag showToastMessage.
        val showToastMessageCommand = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(showToastMessageCommand)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastMessage(message)
        }

        mViewCommands.afterApply(showToastMessageCommand)
    }

    override fun showCustomToast(message: String) {
        val showCustomToastCommand = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(showCustomToastCommand)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showCustomToast(message)
        }

        mViewCommands.afterApply(showCustomToastCommand)
    }

    override fun showMessageDialog(stringId: Int) {
        val showMessageDialogCommand = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(showMessageDialogCommand)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialog(stringId)
        }

        mViewCommands.afterApply(showMessageDialogCommand)
    }

    /**
     * Unlike the other dialog and toast commands, showMessageDialogThis and
     * showMessageDialogWithLink use SkipStrategy, so they appear only if a view is attached at the
     * moment of the call.
     */
    override fun showMessageDialogThis(text: String) {
        val showMessageDialogThisCommand = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(showMessageDialogThisCommand)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialogThis(text)
        }

        mViewCommands.afterApply(showMessageDialogThisCommand)
    }

    override fun showMessageDialogWithLink() {
        val showMessageDialogWithLinkCommand = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(showMessageDialogWithLinkCommand)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialogWithLink()
        }

        mViewCommands.afterApply(showMessageDialogWithLinkCommand)
    }

    /**
     * Each command holds the arguments of its call so it can be applied to a view later. The name
     * and strategy class passed to ViewCommand decide how the queue treats it.
     */
    inner class SetQrCodeCommand(val bitmap: Bitmap) :
        ViewCommand<AddressView?>("setQrCode", AddToEndStrategy::class.java) {
        override fun apply(view: AddressView?) {
            // The queue calls apply when it replays the command to a newly attached view; the !!
            // expects Moxy to pass a non-null view.
            view!!.setQrCode(bitmap)
        }
    }

    /**
     * Skip commands still get their own class, because beforeApply and afterApply take a command
     * even when the strategy stores nothing.
     */
    inner class StartMainActivityCommand :
        ViewCommand<AddressView?>("startMainActivity", SkipStrategy::class.java) {
        override fun apply(view: AddressView?) {
            view!!.startMainActivity()
        }
    }

    inner class StartHistoryActivityCommand :
        ViewCommand<AddressView?>("startHistoryActivity", SkipStrategy::class.java) {
        override fun apply(view: AddressView?) {
            view!!.startHistoryActivity()
        }
    }

    inner class StartHistoryRightsActivityCommand :
        ViewCommand<AddressView?>("startHistoryRightsActivity", SkipStrategy::class.java) {
        override fun apply(view: AddressView?) {
            view!!.startHistoryRightsActivity()
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<AddressView?>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: AddressView?) {
            view!!.showLoading()
        }
    }

    inner class HideLoadingCommand :
        ViewCommand<AddressView?>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: AddressView?) {
            view!!.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<AddressView?>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: AddressView?) {
            view!!.showToastMessage(stringId)
        }
    }

    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<AddressView?>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: AddressView?) {
            view!!.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<AddressView?>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: AddressView?) {
            view!!.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<AddressView?>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: AddressView?) {
            view!!.showMessageDialog(stringId)
        }
    }

    /**
     * The text is captured with the command, but under SkipStrategy this command is not stored, so
     * the text is never replayed.
     */
    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<AddressView?>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: AddressView?) {
            view!!.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<AddressView?>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: AddressView?) {
            view!!.showMessageDialogWithLink()
        }
    }
}
