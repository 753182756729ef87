/*
 * Implements AgentView as a Moxy view state that sits between a presenter and its attached views,
 * recording each call as a command before forwarding it. Every override builds a command and hands
 * it to mViewCommands.beforeApply so the command's strategy can queue it. It then returns early if
 * no view is attached; otherwise it calls the same method on each view in mViews and reports
 * afterApply. Queued commands are replayed through their apply methods on views that attach later,
 * in the order the calls were made. The inner command classes differ only in tag, arguments and
 * strategy.
 */
package ru.taltenia.obs.ui.main.home.card.agent

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Covers AgentView's own methods and the ones inherited from BaseView, so every view call the
 * presenter makes follows the same record-then-forward path.
 */
class `AgentView$$State` : MvpViewState<AgentView>(), AgentView {

    override fun setConfirmEnable(enable: Boolean) {
        val command = SetConfirmEnableCommand(enable)
        // Recording happens before the attached check, so with AddToEndStrategy a call made while
        // detached still reaches the next view; for example setConfirmEnable(false) then
        // setConfirmEnable(true) while detached replay as false, then true, on attach.
        mViewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply; the command stays queued and
        // nothing is shown until a view attaches.
        if (hasNotView()) {
            return
        }

        // Each attached view receives the call, not just one.
        mViews.forEach { it.setConfirmEnable(enable) }

        mViewCommands.afterApply(command)
    }

    override fun setAgentNameError(stringId: Int) {
        // The string resource id is stored in the command, so the same id is applied again when
        // the queue is replayed.
        val command = SetAgentNameErrorCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setAgentNameError(stringId) }

        mViewCommands.afterApply(command)
    }

    override fun setQuantityContainerVisible(visible: Boolean) {
        val command = SetQuantityContainerVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setQuantityContainerVisible(visible) }

        mViewCommands.afterApply(command)
    }

    override fun setQuantityText(text: String) {
        val command = SetQuantityTextCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setQuantityText(text) }

        mViewCommands.afterApply(command)
    }

    override fun setNominal(text: String, currency: String) {
        // Text and currency travel together in one command, so a replay restores both as a pair.
        val command = SetNominalCommand(text, currency)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setNominal(text, currency) }

        mViewCommands.afterApply(command)
    }

    override fun setAmount(text: String, currency: String) {
        val command = SetAmountCommand(text, currency)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setAmount(text, currency) }

        mViewCommands.afterApply(command)
    }

    override fun setNominalAbsent() {
        // The absent variant is queued as its own command alongside setNominal, so replay applies
        // the two in the order they were called.
        val command = SetNominalAbsentCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setNominalAbsent() }

        mViewCommands.afterApply(command)
    }

    override fun setAmountAbsent() {
        val command = SetAmountAbsentCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setAmountAbsent() }

        mViewCommands.afterApply(command)
    }

    override fun startScannerActivity() {
        // Under SkipStrategy beforeApply keeps nothing, so if no view is attached the scanner is
        // never started, not even after a view attaches.
        val command = StartScannerActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.startScannerActivity() }

        mViewCommands.afterApply(command)
    }

    override fun startMainActivity() {
        val command = StartMainActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.startMainActivity() }

        mViewCommands.afterApply(command)
    }

    override fun finish() {
        // Finish is queued with AddToEndStrategy, so it stays in the queue and a view attaching
        // after the call receives finish() during replay.
        val command = FinishCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.finish() }

        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        // Loading is queued as separate show and hide commands; replay runs every one of them in
        // call order, so the most recent call is applied last.
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showLoading() }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.hideLoading() }

        mViewCommands.afterApply(command)
    }

    override fun showToastMessage(stringId: Int) {
        // Toasts are queued too, so a view attaching later shows each toast that was requested
        // while it was detached, in order.
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showToastMessage(stringId) }

        mViewCommands.afterApply(command)
    }

    override fun showToastMessage(message: String) {
        // The String overload gets its own command class, ShowToastMessage1Command, which carries
        // the same tag showToastMessage as the Int version.
        val command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showToastMessage(message) }

        mViewCommands.afterApply(command)
    }

    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showCustomToast(message) }

        mViewCommands.afterApply(command)
    }

    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showMessageDialog(stringId) }

        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogThis(text: String) {
        // Under SkipStrategy the dialog text reaches only views attached now and is not shown
        // again after a reattach.
        val command = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showMessageDialogThis(text) }

        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showMessageDialogWithLink() }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command class holds the call's arguments as fields and passes them back in apply; the
     * first constructor argument is the tag and the second the strategy that decides how the queue
     * treats the command.
     */
    inner class SetConfirmEnableCommand internal constructor(val enable: Boolean) : ViewCommand<AgentView>(
        "setConfirmEnable",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.setConfirmEnable(enable)
        }

    }

    inner class SetAgentNameErrorCommand internal constructor(val stringId: Int) : ViewCommand<AgentView>(
        "setAgentNameError",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.setAgentNameError(stringId)
        }

    }

    inner class SetQuantityContainerVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<AgentView>(
        "setQuantityContainerVisible",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.setQuantityContainerVisible(visible)
        }

    }

    inner class SetQuantityTextCommand internal constructor(val text: String) : ViewCommand<AgentView>(
        "setQuantityText",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.setQuantityText(text)
        }

    }

    inner class SetNominalCommand internal constructor(val text: String, val currency: String) : ViewCommand<AgentView>(
        "setNominal",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.setNominal(text, currency)
        }

    }

    inner class SetAmountCommand internal constructor(val text: String, val currency: String) : ViewCommand<AgentView>(
        "setAmount",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.setAmount(text, currency)
        }

    }

    inner class SetNominalAbsentCommand internal constructor() : ViewCommand<AgentView>(
        "setNominalAbsent",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.setNominalAbsent()
        }

    }

    inner class SetAmountAbsentCommand internal constructor() : ViewCommand<AgentView>(
        "setAmountAbsent",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.setAmountAbsent()
        }

    }

    /**
     * SkipStrategy here matches the annotation on AgentView.startScannerActivity.
     */
    inner class StartScannerActivityCommand internal constructor() : ViewCommand<AgentView>(
        "startScannerActivity",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.startScannerActivity()
        }
    }

    inner class StartMainActivityCommand internal constructor() : ViewCommand<AgentView>(
        "startMainActivity",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.startMainActivity()
        }
    }

    inner class FinishCommand internal constructor() : ViewCommand<AgentView>(
        "finish",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.finish()
        }

    }

    inner class ShowLoadingCommand internal constructor() : ViewCommand<AgentView>(
        "showLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.showLoading()
        }

    }

    inner class HideLoadingCommand internal constructor() : ViewCommand<AgentView>(
        "hideLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.hideLoading()
        }

    }

    inner class ShowToastMessageCommand internal constructor(val stringId: Int) : ViewCommand<AgentView>(
        "showToastMessage",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.showToastMessage(stringId)
        }

    }

    /**
     * Shares its tag with ShowToastMessageCommand; AddToEndStrategy only appends, so the shared
     * tag removes neither entry and both toast kinds stay queued.
     */
    inner class ShowToastMessage1Command internal constructor(val message: String) : ViewCommand<AgentView>(
        "showToastMessage",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.showToastMessage(message)
        }

    }

    inner class ShowCustomToastCommand internal constructor(val message: String) : ViewCommand<AgentView>(
        "showCustomToast",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.showCustomToast(message)
        }

    }

    /**
     * Unlike the two dialog commands below, this one uses AddToEndStrategy, so a reattached view
     * is shown the dialog again.
     */
    inner class ShowMessageDialogCommand internal constructor(val stringId: Int) : ViewCommand<AgentView>(
        "showMessageDialog",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowMessageDialogThisCommand internal constructor(val text: String) : ViewCommand<AgentView>(
            "showMessageDialogThis",
            SkipStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * Takes no arguments; with SkipStrategy a call made while no view is attached is dropped.
     */
    inner class ShowMessageDialogWithLinkCommand internal constructor() : ViewCommand<AgentView>(
            "showMessageDialogWithLink",
            SkipStrategy::class.java
    ) {
        override fun apply(view: AgentView) {
            view.showMessageDialogWithLink()
        }
    }

}
