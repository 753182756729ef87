/*
 * Sits between QuantityPresenter and any attached QuantityView: each view method is wrapped in a
 * command object, offered to the moxy command queue and then, if views are attached, called on
 * each of them. Under moxy's strategies, AddToEndStrategy commands are appended to the queue and
 * replayed to a view that attaches later, while SkipStrategy commands are not stored, so they
 * reach only the views attached at call time. Every method keeps the same order: build the
 * command, call beforeApply, return early when there is no view, forward the call, call
 * afterApply.
 */
package ru.taltenia.obs.ui.main.general.quantity

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements QuantityView itself, including the BaseView loading, toast and dialog calls, so the
 * presenter can call its viewState as if it were the view.
 */
class `QuantityView$$State` : MvpViewState<QuantityView>(), QuantityView {

    override fun setQuantityText(value: Int) {
        val command = SetQuantityTextCommand(value)
        // beforeApply runs before the view check so the command is recorded even while no view is
        // attached; moving it below the return would lose updates sent while the screen is
        // detached.
        mViewCommands.beforeApply(command)

        // With no view the call ends here and afterApply is skipped; the queued command is
        // delivered once a view attaches.
        if (hasNotView()) {
            return
        }

        // Every view in mViews gets the call, not only the most recent one.
        for (view in mViews) {
            view.setQuantityText(value)
        }

        // afterApply lets the strategy adjust the queue once the views have had the call; under
        // AddToEndStrategy the command just stays queued.
        mViewCommands.afterApply(command)
    }

    /**
     * The isDifferentPrice flag is stored with the text, so a replayed command draws the nominal
     * the same way the live call did.
     */
    override fun setNominal(text: String, currency: String, isDifferentPrice: Boolean) {
        val command = SetNominalCommand(text, currency, isDifferentPrice)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setNominal(text, currency, isDifferentPrice)
        }

        mViewCommands.afterApply(command)
    }

    override fun setAmount(text: String, currency: String) {
        val command = SetAmountCommand(text, currency)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setAmount(text, currency)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Because every queued command is kept, a view that attaches late replays setNominal and
     * setNominalAbsent in their original order and ends with whichever came last.
     */
    override fun setNominalAbsent() {
        val command = SetNominalAbsentCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setNominalAbsent()
        }

        mViewCommands.afterApply(command)
    }

    override fun setAmountAbsent() {
        val command = SetAmountAbsentCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setAmountAbsent()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This is also appended under AddToEndStrategy, so a cancel issued while no view is attached
     * is still delivered once one attaches, and it stays queued for any later attach as well.
     */
    override fun onQuantityCancel() {
        val command = OnQuantityCancelCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onQuantityCancel()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The chosen quantity is stored in the command, so a replay reports the value at call time,
     * not the presenter's current count.
     */
    override fun onQuantityReady(quantity: Int) {
        val command = OnQuantityReadyCommand(quantity)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onQuantityReady(quantity)
        }

        mViewCommands.afterApply(command)
    }

    override fun dismiss() {
        val command = DismissCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.dismiss()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are queued as separate commands, so a late view replays both in
     * order and ends in the state set by the last call.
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
     * There are two showToastMessage overloads, one for a resource id and one for text, and each
     * has its own command class.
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
     * This needs a class name different from the id overload's command, yet both commands carry
     * the tag showToastMessage.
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
     * showMessageDialogThis and showMessageDialogWithLink use SkipStrategy, so a dialog asked for
     * while no view is attached is dropped, not shown later.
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
     * The tag and strategy class passed to ViewCommand tell the queue how to handle this command;
     * the value is kept so setQuantityText can be replayed.
     */
    inner class SetQuantityTextCommand(val value: Int) : ViewCommand<QuantityView>(
        "setQuantityText",
        AddToEndStrategy::class.java
    ) {
        /**
         * The queue calls apply when it replays stored commands to a newly attached view.
         */
        override fun apply(view: QuantityView) {
            view.setQuantityText(value)
        }
    }

    inner class SetNominalCommand(val text: String, val currency: String, val isDifferentPrice: Boolean) : ViewCommand<QuantityView>(
        "setNominal",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.setNominal(text, currency, isDifferentPrice)
        }
    }

    inner class SetAmountCommand(val text: String, val currency: String) : ViewCommand<QuantityView>(
        "setAmount",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.setAmount(text, currency)
        }
    }

    inner class SetNominalAbsentCommand : ViewCommand<QuantityView>(
        "setNominalAbsent",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.setNominalAbsent()
        }
    }

    inner class SetAmountAbsentCommand : ViewCommand<QuantityView>(
        "setAmountAbsent",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.setAmountAbsent()
        }
    }

    inner class OnQuantityCancelCommand : ViewCommand<QuantityView>(
        "onQuantityCancel",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.onQuantityCancel()
        }
    }

    inner class OnQuantityReadyCommand(val quantity: Int) : ViewCommand<QuantityView>(
        "onQuantityReady",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.onQuantityReady(quantity)
        }
    }

    inner class DismissCommand : ViewCommand<QuantityView>(
        "dismiss",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.dismiss()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<QuantityView>(
        "showLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<QuantityView>(
        "hideLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<QuantityView>(
        "showToastMessage",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * This shares the tag showToastMessage with ShowToastMessageCommand; the two differ only in
     * argument type.
     */
    inner class ShowToastMessage1Command(val message: String) : ViewCommand<QuantityView>(
        "showToastMessage",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String) : ViewCommand<QuantityView>(
        "showCustomToast",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<QuantityView>(
        "showMessageDialog",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * Under SkipStrategy, beforeApply does not store this command, so apply is never replayed from
     * the queue to a view that attaches later.
     */
    inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<QuantityView>(
        "showMessageDialogThis",
        SkipStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * Like the command above, this is not kept for replay, so a link dialog asked for while
     * detached never appears.
     */
    inner class ShowMessageDialogWithLinkCommand : ViewCommand<QuantityView>(
        "showMessageDialogWithLink",
        SkipStrategy::class.java
    ) {
        override fun apply(view: QuantityView) {
            view.showMessageDialogWithLink()
        }
    }
}
