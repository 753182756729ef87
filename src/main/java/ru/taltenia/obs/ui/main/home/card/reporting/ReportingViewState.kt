/*
 * Implements ReportingView as a Moxy view state that records each call as a command and forwards
 * it to every attached view. Each method builds a command object and hands it to
 * mViewCommands.beforeApply so the queue's strategy can store it. It returns early when no view is
 * attached; otherwise it calls the same method on each view in mViews, then runs afterApply. The
 * inner command classes hold each call's arguments so the call can be replayed on a view that
 * attaches later. Every command uses AddToEndStrategy except the two message-dialog variants,
 * which use SkipStrategy.
 */
package ru.taltenia.obs.ui.main.home.card.reporting

import android.content.Intent

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Presenters call this object through ReportingView instead of the real view, so calls whose
 * strategy stores them survive while no view is attached.
 */
class `ReportingView$$State` : MvpViewState<ReportingView>(), ReportingView {

    override fun showErrorFileOpenToast() {
        val viewCommand = ShowErrorFileOpenToastCommand()
        // beforeApply runs before the attachment check, so the command is queued even when no view
        // exists; with AddToEndStrategy it is appended and replayed on the next attach.
        this.mViewCommands.beforeApply(viewCommand)
        // With no view attached the method stops here and skips both delivery and afterApply,
        // leaving the queued command as the only record of the call.
        if (this.hasNotView()) {
            return
        }

        val views = this.mViews
        val iterator = views.iterator()

        // Every attached view receives the call, in the iteration order of mViews.
        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showErrorFileOpenToast()
        }

        // afterApply lets the strategy drop the command once it has been delivered;
        // AddToEndStrategy keeps it, so views that attach later receive it again.
        this.mViewCommands.afterApply(viewCommand)
    }

    override fun showFileChooser(intent: Intent) {
        val viewCommand = ShowFileChooserCommand(intent)
        this.mViewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }

        val views = this.mViews
        val iterator = views.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            // The same Intent instance goes to every view and is also held by the command for
            // replay.
            view.showFileChooser(intent)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun showCustomMessageDialog(message: String) {
        val viewCommand = ShowCustomMessageDialogCommand(message)
        this.mViewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }

        val views = this.mViews
        val iterator = views.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showCustomMessageDialog(message)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * showLoading, hideLoading and the toast and dialog methods below come from BaseView and
     * follow the same queue-then-deliver pattern.
     */
    override fun showLoading() {
        val viewCommand = ShowLoadingCommand()
        this.mViewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }

        val views = this.mViews
        val iterator = views.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showLoading()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun hideLoading() {
        // Show and hide are separate AddToEnd commands, so a view that attaches later replays both
        // in call order and ends in the state of the last call.
        val viewCommand = HideLoadingCommand()
        this.mViewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }

        val views = this.mViews
        val iterator = views.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.hideLoading()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun showToastMessage(stringId: Int) {
        val viewCommand = ShowToastMessageCommand(stringId)
        this.mViewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }

        val views = this.mViews
        val iterator = views.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showToastMessage(stringId)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * This overload of showToastMessage takes text; its command class carries a 1 suffix to tell
     * it apart from the Int variant, while both share the tag showToastMessage.
     */
    override fun showToastMessage(message: String) {
        val viewCommand = ShowToastMessage1Command(message)
        this.mViewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }

        val views = this.mViews
        val iterator = views.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showToastMessage(message)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun showCustomToast(message: String) {
        val viewCommand = ShowCustomToastCommand(message)
        this.mViewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }

        val views = this.mViews
        val iterator = views.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showCustomToast(message)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun showMessageDialog(stringId: Int) {
        val viewCommand = ShowMessageDialogCommand(stringId)
        this.mViewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }

        val views = this.mViews
        val iterator = views.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showMessageDialog(stringId)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Its command uses SkipStrategy, so beforeApply stores nothing: with no view attached the
     * dialog is never shown, and it is not replayed later.
     */
    override fun showMessageDialogThis(text: String) {
        val viewCommand = ShowMessageDialogThisCommand(text)
        this.mViewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }

        val views = this.mViews
        val iterator = views.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showMessageDialogThis(text)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Like showMessageDialogThis, this call is delivered only to views attached at this moment.
     */
    override fun showMessageDialogWithLink() {
        val viewCommand = ShowMessageDialogWithLinkCommand()
        this.mViewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }

        val views = this.mViews
        val iterator = views.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showMessageDialogWithLink()
        }

        this.mViewCommands.afterApply(viewCommand)
    }


    /**
     * The string passed to ViewCommand is the tag strategies use to identify the command in the
     * queue.
     */
    inner class ShowErrorFileOpenToastCommand : ViewCommand<ReportingView>("showErrorFileOpenToast", AddToEndStrategy::class.java) {
        override fun apply(view: ReportingView?) {
            // apply requires a non-null view and throws NullPointerException if it receives null.
            view!!.showErrorFileOpenToast()
        }
    }

    inner class ShowFileChooserCommand(val intent: Intent) : ViewCommand<ReportingView>("showFileChooser", AddToEndStrategy::class.java) {
        override fun apply(view: ReportingView?) {
            view!!.showFileChooser(intent)
        }
    }

    inner class ShowCustomMessageDialogCommand(val message: String) : ViewCommand<ReportingView>("showCustomMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: ReportingView?) {
            view!!.showCustomMessageDialog(message)
        }
    }

    inner class ShowLoadingCommand : ViewCommand<ReportingView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ReportingView?) {
            view!!.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<ReportingView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ReportingView?) {
            view!!.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<ReportingView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: ReportingView?) {
            view!!.showToastMessage(stringId)
        }
    }

    inner class ShowToastMessage1Command(val message: String) : ViewCommand<ReportingView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: ReportingView?) {
            view!!.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String) : ViewCommand<ReportingView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: ReportingView?) {
            view!!.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<ReportingView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: ReportingView?) {
            view!!.showMessageDialog(stringId)
        }
    }

    /**
     * SkipStrategy here is what keeps beforeApply from adding this command to the queue.
     */
    inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<ReportingView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: ReportingView?) {
            view!!.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogWithLinkCommand : ViewCommand<ReportingView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: ReportingView?) {
            view!!.showMessageDialogWithLink()
        }
    }
}
