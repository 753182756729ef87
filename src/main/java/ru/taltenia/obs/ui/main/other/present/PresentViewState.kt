/*
 * Stands between a presenter and its PresentView screens, turning each call into a ViewCommand
 * that is recorded before it reaches any attached view. Every override follows the same order:
 * build the command, hand it to mViewCommands.beforeApply so its strategy can store it, return
 * early when no view is attached, forward the call to every attached view, then call afterApply.
 * Commands built with AddToEndStrategy stay queued and are replayed to a view that attaches later.
 * The two SkipStrategy dialog commands reach only views attached at the moment of the call. Each
 * nested command class keeps the call's arguments, so a replay repeats the call with the same
 * values.
 */
package ru.taltenia.obs.ui.main.other.present

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.database.Balance

/**
 * Implements PresentView itself, so a presenter can call it like a real screen and never has to
 * check whether a screen currently exists.
 */
class `PresentView$$State` : MvpViewState<PresentView>(), PresentView {




    /**
     * The list reference is stored in SubmitListCommand, not copied, so a replay after reattach
     * passes the same list object; changing that list later changes what a replay shows.
     */
    override fun submitList(list: List<Any>) {
        val command = SubmitListCommand(list)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and, with AddToEndStrategy, waits for the next attach.
        mViewCommands.beforeApply(command)

        // With no view there is nothing to deliver now, and afterApply is skipped as well.
        if (hasNotView()) return

        mViews.forEach {
            it.submitList(list)
        }

        // Runs only after every attached view has received the call, letting the command's
        // strategy adjust the queue once delivery is done.
        mViewCommands.afterApply(command)
    }


    /**
     * Each call is appended under AddToEndStrategy, so a reattached view replays every toggle in
     * order and ends on the latest value.
     */
    override fun setStubVisible(visible: Boolean) {
        val command = SetStubVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach {
            it.setStubVisible(visible)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Queued with AddToEndStrategy, so a view attaching later also receives this navigation
     * request on replay.
     */
    override fun startMainActivity() {
        val command = StartMainActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach {
            it.startMainActivity()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * The Balance is held by ShowQuantityDialogCommand, so a replay opens the dialog for that same
     * balance.
     */
    override fun showQuantityDialog(balance: Balance) {
        val command = ShowQuantityDialogCommand(balance)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach {
            it.showQuantityDialog(balance)
        }

        mViewCommands.afterApply(command)
    }


    override fun startScanner() {
        val command = StartScannerCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach {
            it.startScanner()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * showLoading and hideLoading are separate queued commands; replay runs them in call order, so
     * a view attaching after both calls ends with loading hidden.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach {
            it.showLoading()
        }

        mViewCommands.afterApply(command)
    }


    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach {
            it.hideLoading()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * The Int and String overloads use separate command classes with the same "showToastMessage"
     * tag; the class stored decides which overload runs on replay.
     */
    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach {
            it.showToastMessage(stringId)
        }

        mViewCommands.afterApply(command)
    }


    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach {
            it.showToastMessage(message)
        }

        mViewCommands.afterApply(command)
    }


    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach {
            it.showCustomToast(message)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Unlike the two dialog calls below, this one is queued and shown again to a view that
     * attaches later.
     */
    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach {
            it.showMessageDialog(stringId)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Uses SkipStrategy: nothing is stored, so if no view is attached the text is lost.
     */
    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach {
            it.showMessageDialogThis(text)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Also SkipStrategy, so the dialog appears only on views attached right now and is never
     * replayed.
     */
    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach {
            it.showMessageDialogWithLink()
        }

        mViewCommands.afterApply(command)
    }





    inner class ShowMessageDialogWithLinkCommand : ViewCommand<PresentView>(
        "showMessageDialogWithLink", SkipStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.showMessageDialogWithLink()
        }
    }



    /**
     * Keeps the text so apply can pass it to the view.
     */
    inner class ShowMessageDialogThisCommand(
        val text: String) : ViewCommand<PresentView>(
        "showMessageDialogThis", SkipStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.showMessageDialogThis(text)
        }
    }



    /**
     * The first constructor argument is the tag strategies use to match commands; the second picks
     * the strategy class.
     */
    inner class ShowMessageDialogCommand(
        val stringId: Int) : ViewCommand<PresentView>(
        "showMessageDialog", AddToEndStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.showMessageDialog(stringId)
        }
    }



    inner class ShowCustomToastCommand(
        val message: String) : ViewCommand<PresentView>(
        "showCustomToast", AddToEndStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.showCustomToast(message)
        }
    }



    inner class ShowToastMessage1Command(
        val message: String) : ViewCommand<PresentView>(
        "showToastMessage", AddToEndStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.showToastMessage(message)
        }
    }



    inner class ShowToastMessageCommand(
        val stringId: Int) : ViewCommand<PresentView>(
        "showToastMessage", AddToEndStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.showToastMessage(stringId)
        }
    }



    inner class HideLoadingCommand : ViewCommand<PresentView>(
        "hideLoading", AddToEndStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.hideLoading()
        }
    }



    inner class ShowLoadingCommand : ViewCommand<PresentView>(
        "showLoading", AddToEndStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.showLoading()
        }
    }



    inner class StartScannerCommand : ViewCommand<PresentView>(
        "startScanner", AddToEndStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.startScanner()
        }
    }



    inner class ShowQuantityDialogCommand(
        val balance: Balance) : ViewCommand<PresentView>(
        "showQuantityDialog", AddToEndStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.showQuantityDialog(balance)
        }
    }



    inner class StartMainActivityCommand : ViewCommand<PresentView>(
        "startMainActivity", AddToEndStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.startMainActivity()
        }
    }



    inner class SetStubVisibleCommand(
        val visible: Boolean) : ViewCommand<PresentView>(
        "setStubVisible", AddToEndStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.setStubVisible(visible)
        }
    }



    /**
     * Holds the list given to submitList, and apply passes it to the view unchanged.
     */
    inner class SubmitListCommand(
        val list: List<Any>) : ViewCommand<PresentView>(
        "submitList", AddToEndStrategy::class.java
    ) {

        override fun apply(viewCommand: PresentView) {
            viewCommand.submitList(list)
        }
    }
}
