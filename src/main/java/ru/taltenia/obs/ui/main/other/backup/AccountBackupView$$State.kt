/*
 * Records each call a presenter makes on an AccountBackupView as a Moxy command and passes it on
 * to every attached view. Each override builds a command, hands it to mViewCommands.beforeApply so
 * the command's strategy can store or drop it, and returns early if no view is attached. Otherwise
 * it calls the same method on each view in mViews and then calls afterApply. Commands built with
 * AddToEndStrategy stay queued and are replayed in order to a view that attaches later.
 * SkipStrategy commands are not kept, so they reach only the views attached at call time.
 */
package ru.taltenia.obs.ui.main.other.backup

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Stands in for the real view on the presenter side. mViews and mViewCommands come from
 * MvpViewState and are the only state all overrides share.
 */
class `AccountBackupView$$State` : MvpViewState<AccountBackupView>(), AccountBackupView {
    override fun setEmailBottomCaptionVisible(visible: Boolean) {
        val command = SetEmailBottomCaptionVisibleCommand(visible)
        // beforeApply runs before the attached-view check so that an AddToEnd command is queued
        // even while no view exists. Moving it below the early return would lose every call made
        // while the screen is detached.
        mViewCommands.beforeApply(command)
        // With no attached view the call ends here. Only the queued copy, if the strategy kept
        // one, remains, and afterApply is not reached.
        if (hasNotView()) {
            return
        }
        // mViews may hold more than one view, and each one receives the same argument in turn.
        for (view in mViews) {
            view.setEmailBottomCaptionVisible(visible)
        }
        // afterApply runs only after delivery to at least one view, giving the strategy its
        // post-delivery hook.
        mViewCommands.afterApply(command)
    }

    override fun setEmailContainerVisible(visible: Boolean) {
        val command = SetEmailContainerVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setEmailContainerVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setSignContainerVisible(visible: Boolean) {
        val command = SetSignContainerVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setSignContainerVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun onSupportButton() {
        val command = OnSupportButtonCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.onSupportButton()
        }
        mViewCommands.afterApply(command)
    }

    override fun setDomainText(text: String) {
        val command = SetDomainTextCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setDomainText(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setSignedByEmailText(text: String) {
        val command = SetSignedByEmailTextCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setSignedByEmailText(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setSuccesSignedText() {
        val command = SetSuccesSignedTextCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setSuccesSignedText()
        }
        mViewCommands.afterApply(command)
    }

    override fun setNotSuccesSignedText() {
        val command = SetNotSuccesSignedTextCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setNotSuccesSignedText()
        }
        mViewCommands.afterApply(command)
    }

    override fun setSignedByEmailVisible(visible: Boolean) {
        val command = SetSignedByEmailVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setSignedByEmailVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setSignButtonVisible(visible: Boolean) {
        val command = SetSignButtonVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setSignButtonVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setCodeText(text: String) {
        val command = SetCodeTextCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setCodeText(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setCodeTextVisible(visible: Boolean) {
        val command = SetCodeTextVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setCodeTextVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Despite its name, setChangeContainer takes a visibility flag. Each call queues another
     * SetChangeContainerCommand, so repeated calls make the queue longer rather than replacing an
     * earlier entry.
     */
    override fun setChangeContainer(visible: Boolean) {
        val command = SetChangeContainerCommand(visible)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setChangeContainer(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * disableUi and enableUI are both AddToEnd. If the calls were disableUi, enableUI, disableUi,
     * a newly attached view runs all three in that order and ends up disabled.
     */
    override fun disableUi() {
        val command = DisableUiCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.disableUi()
        }
        mViewCommands.afterApply(command)
    }

    override fun showNoSignsDialog() {
        val command = ShowNoSignsDialogCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showNoSignsDialog()
        }
        mViewCommands.afterApply(command)
    }

    override fun enableUI() {
        val command = EnableUICommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.enableUI()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy, a call made while no view is attached is not stored and is never
     * delivered later.
     */
    override fun startMainActivity() {
        val command = StartMainActivityCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.startMainActivity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are queued separately. After showLoading then hideLoading, a
     * view attaching later runs both in that order and ends with loading hidden.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showLoading()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideLoading()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This Int overload and the String overload below build different command classes but give
     * both the same tag, showToastMessage. With AddToEndStrategy both kinds are kept, in call
     * order.
     */
    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showToastMessage(stringId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The String overload's command class is ShowToastMessage1Command; the suffix only keeps its
     * name distinct from the Int overload's class.
     */
    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showToastMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showCustomToast(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showMessageDialog is AddToEnd, unlike showMessageDialogThis and showMessageDialogWithLink.
     * Its dialog is therefore shown again to a view that attaches later, because the command stays
     * queued.
     */
    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessageDialog(stringId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This command uses SkipStrategy, so the text reaches only views attached at this moment and
     * is never replayed.
     */
    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessageDialogThis(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessageDialogWithLink()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command keeps the call's arguments in vals, and its apply repeats the call on the
     * view it is replayed to. The first constructor argument is the command's tag and the second
     * its strategy class.
     */
    inner class ShowMessageDialogWithLinkCommand internal constructor() : ViewCommand<AccountBackupView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.showMessageDialogWithLink()
        }
    }

    inner class ShowMessageDialogThisCommand internal constructor(val text: String) : ViewCommand<AccountBackupView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * This class uses AddToEndStrategy while its neighbours above use SkipStrategy. That choice
     * alone decides whether a dialog reappears after a view attaches.
     */
    inner class ShowMessageDialogCommand internal constructor(val stringId: Int) : ViewCommand<AccountBackupView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowCustomToastCommand internal constructor(val message: String) : ViewCommand<AccountBackupView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowToastMessage1Command internal constructor(val message: String) : ViewCommand<AccountBackupView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowToastMessageCommand internal constructor(val stringId: Int) : ViewCommand<AccountBackupView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.showToastMessage(stringId)
        }
    }

    inner class HideLoadingCommand internal constructor() : ViewCommand<AccountBackupView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand internal constructor() : ViewCommand<AccountBackupView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.showLoading()
        }
    }

    inner class StartMainActivityCommand internal constructor() : ViewCommand<AccountBackupView>("startMainActivity", SkipStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.startMainActivity()
        }
    }

    inner class EnableUICommand internal constructor() : ViewCommand<AccountBackupView>("enableUI", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.enableUI()
        }
    }

    inner class ShowNoSignsDialogCommand internal constructor() : ViewCommand<AccountBackupView>("showNoSignsDialog", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.showNoSignsDialog()
        }
    }

    inner class DisableUiCommand internal constructor() : ViewCommand<AccountBackupView>("disableUi", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.disableUi()
        }
    }

    /**
     * The Boolean is captured when the call is made, so replay reproduces every value passed in
     * order, not only the latest. For example, true then false is replayed as true, then false,
     * and the container ends hidden.
     */
    inner class SetChangeContainerCommand internal constructor(val visible: Boolean) : ViewCommand<AccountBackupView>("setChangeContainer", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.setChangeContainer(visible)
        }
    }

    inner class SetCodeTextVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<AccountBackupView>("setCodeTextVisible", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.setCodeTextVisible(visible)
        }
    }

    inner class SetCodeTextCommand internal constructor(val text: String) : ViewCommand<AccountBackupView>("setCodeText", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.setCodeText(text)
        }
    }

    inner class SetSignButtonVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<AccountBackupView>("setSignButtonVisible", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.setSignButtonVisible(visible)
        }
    }

    inner class SetSignedByEmailVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<AccountBackupView>("setSignedByEmailVisible", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.setSignedByEmailVisible(visible)
        }
    }

    inner class SetNotSuccesSignedTextCommand internal constructor() : ViewCommand<AccountBackupView>("setNotSuccesSignedText", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.setNotSuccesSignedText()
        }
    }

    inner class SetSuccesSignedTextCommand internal constructor() : ViewCommand<AccountBackupView>("setSuccesSignedText", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.setSuccesSignedText()
        }
    }

    inner class SetSignedByEmailTextCommand internal constructor(val text: String) : ViewCommand<AccountBackupView>("setSignedByEmailText", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.setSignedByEmailText(text)
        }
    }

    inner class SetDomainTextCommand internal constructor(val text: String) : ViewCommand<AccountBackupView>("setDomainText", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.setDomainText(text)
        }
    }

    /**
     * onSupportButton is queued like a state setter, so whatever it does on the view is repeated
     * for a view that attaches later.
     */
    inner class OnSupportButtonCommand internal constructor() : ViewCommand<AccountBackupView>("onSupportButton", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.onSupportButton()
        }
    }

    inner class SetSignContainerVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<AccountBackupView>("setSignContainerVisible", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.setSignContainerVisible(visible)
        }
    }

    inner class SetEmailContainerVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<AccountBackupView>("setEmailContainerVisible", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.setEmailContainerVisible(visible)
        }
    }

    /**
     * Commands for different containers are independent. Their relative order on replay is simply
     * the order in which the presenter called them.
     */
    inner class SetEmailBottomCaptionVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<AccountBackupView>("setEmailBottomCaptionVisible", AddToEndStrategy::class.java) {
        override fun apply(view: AccountBackupView) {
            view.setEmailBottomCaptionVisible(visible)
        }
    }
}
