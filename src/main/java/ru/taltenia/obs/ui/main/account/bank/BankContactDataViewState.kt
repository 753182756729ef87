/*
 * Moxy view state for the bank contact screen. Each view method, including those inherited from
 * BaseView, is wrapped in a command object, handed to the command queue, then forwarded to every
 * attached view. Commands with AddToEndStrategy stay in the queue, so a view that attaches later,
 * for example after recreation, has them replayed in order. The two SkipStrategy commands are not
 * kept and reach only the views attached at the time of the call.
 */
package ru.taltenia.obs.ui.main.account.bank

import androidx.annotation.StringRes
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements BankContactDataView so it can stand in for the view. mViews and mViewCommands come
 * from MvpViewState and are shared by all the methods below.
 */
open class `BankContactDataView$$State` : MvpViewState<BankContactDataView>(), BankContactDataView {
    override fun setEditNameLayoutError(@StringRes stringId: Int) {
        val command = SetEditNameLayoutErrorCommand(stringId)
        // beforeApply runs before the view check, so the command is queued by its strategy even
        // when no view is attached; that is what lets it be replayed on the next attach.
        mViewCommands.beforeApply(command)

        // With no attached view the call ends here and afterApply is skipped.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call, not just one.
        for (view in mViews) {
            view.setEditNameLayoutError(stringId)
        }
        // Runs only after delivery to the views, giving the strategy a hook once the command has
        // run.
        mViewCommands.afterApply(command)
    }

    override fun setEditSurnameLayoutError(@StringRes stringId: Int) {
        val command = SetEditSurnameLayoutErrorCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setEditSurnameLayoutError(stringId)
        }
        mViewCommands.afterApply(command)
    }

    override fun setEditPhoneLayoutError(@StringRes stringId: Int) {
        val command = SetEditPhoneLayoutErrorCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setEditPhoneLayoutError(stringId)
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

    override fun startInfoPaymentActivity() {
        val command = StartInfoPaymentActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startInfoPaymentActivity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showLoading, hideLoading and the toast and dialog methods below come from BaseView and
     * follow the same queue-then-forward pattern.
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

    /**
     * Both loading commands use AddToEndStrategy, so a reattached view replays show and hide in
     * their original order and ends in the last state.
     */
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

    override fun showToastMessage(@StringRes stringId: Int) {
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
     * The String overload uses ShowToastMessage1Command, which keeps its class distinct from the
     * Int overload's, while both commands carry the tag showToastMessage.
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

    override fun showMessageDialog(@StringRes stringId: Int) {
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
     * Queued with SkipStrategy: a dialog text sent while no view is attached is dropped, not shown
     * later.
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

    /**
     * Same SkipStrategy as above, so this dialog is never replayed on reattach.
     */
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
     * Each command stores the arguments of its call so apply can repeat that call on any view; the
     * first constructor argument is the tag, the second the strategy class.
     */
    inner class SetEditNameLayoutErrorCommand(val stringId: Int)
        : ViewCommand<BankContactDataView>("setEditNameLayoutError", AddToEndStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.setEditNameLayoutError(stringId)
        }
    }

    inner class SetEditSurnameLayoutErrorCommand(val stringId: Int)
        : ViewCommand<BankContactDataView>("setEditSurnameLayoutError", AddToEndStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.setEditSurnameLayoutError(stringId)
        }
    }

    inner class SetEditPhoneLayoutErrorCommand(val stringId: Int)
        : ViewCommand<BankContactDataView>("setEditPhoneLayoutError", AddToEndStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.setEditPhoneLayoutError(stringId)
        }
    }

    /**
     * Commands with no arguments, like this one, carry nothing but their tag and strategy.
     */
    inner class ShowNoSignsDialogCommand
        : ViewCommand<BankContactDataView>("showNoSignsDialog", AddToEndStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.showNoSignsDialog()
        }
    }

    inner class StartInfoPaymentActivityCommand
        : ViewCommand<BankContactDataView>("startInfoPaymentActivity", AddToEndStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.startInfoPaymentActivity()
        }
    }

    inner class ShowLoadingCommand
        : ViewCommand<BankContactDataView>("showLoading", AddToEndStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand
        : ViewCommand<BankContactDataView>("hideLoading", AddToEndStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int)
        : ViewCommand<BankContactDataView>("showToastMessage", AddToEndStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * Shares the tag showToastMessage with ShowToastMessageCommand; the class and its stored field
     * tell the two apart.
     */
    inner class ShowToastMessage1Command(val message: String)
        : ViewCommand<BankContactDataView>("showToastMessage", AddToEndStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String)
        : ViewCommand<BankContactDataView>("showCustomToast", AddToEndStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int)
        : ViewCommand<BankContactDataView>("showMessageDialog", AddToEndStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowMessageDialogThisCommand(val text: String)
        : ViewCommand<BankContactDataView>("showMessageDialogThis", SkipStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogWithLinkCommand
        : ViewCommand<BankContactDataView>("showMessageDialogWithLink", SkipStrategy::class.java) {

        override fun apply(view: BankContactDataView) {
            view.showMessageDialogWithLink()
        }
    }
}
