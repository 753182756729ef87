/*
 * Moxy view state standing between the presenter and its attached views. Each method wraps its
 * call in a command, reports it to mViewCommands.beforeApply, returns early when no view is
 * attached, otherwise calls every attached view and then afterApply. Under Moxy's strategies,
 * AddToEndStrategy commands are appended to the queue and replayed in order to a view that
 * attaches later, while SkipStrategy commands are not kept and reach only views attached at that
 * moment. So setResult, loading and toast calls made while the activity is detached are applied
 * after it returns, but the two dialog calls made then are lost.
 */
package ru.taltenia.obs.ui.main.general.scanner.gallery

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ScannerFromGalleryView$$State` : MvpViewState<ScannerFromGalleryView>(), ScannerFromGalleryView {
    override fun setResult(result: String) {
        val setResultCommand = SetResultCommand(result)
        // The command is recorded before the view check, so a call made with no view attached
        // stays queued and is replayed when a view attaches.
        mViewCommands.beforeApply(setResultCommand)
        // With no attached view, the loop and afterApply are skipped; the queued command is all
        // that remains.
        if (hasNotView()) return
        for (view in mViews) {
            view.setResult(result)
        }
        // Reports the applied command back to the queue, letting the strategy adjust it after the
        // views have received it.
        mViewCommands.afterApply(setResultCommand)
    }

    /**
     * AddToEnd keeps every loading call: showLoading then hideLoading while detached queues both,
     * and on attach they run in that order, leaving loading hidden.
     */
    override fun showLoading() {
        val showLoadingCommand = ShowLoadingCommand()
        mViewCommands.beforeApply(showLoadingCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.showLoading()
        }
        mViewCommands.afterApply(showLoadingCommand)
    }

    override fun hideLoading() {
        val hideLoadingCommand = HideLoadingCommand()
        mViewCommands.beforeApply(hideLoadingCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.hideLoading()
        }
        mViewCommands.afterApply(hideLoadingCommand)
    }

    override fun showToastMessage(stringId: Int) {
        val showToastMessageCommand = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(showToastMessageCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.showToastMessage(stringId)
        }
        mViewCommands.afterApply(showToastMessageCommand)
    }

    /**
     * Named with a 1 to keep it apart from the Int overload's command class; both carry the tag
     * "showToastMessage".
     */
    override fun showToastMessage(message: String) {
        val showToastMessage1Command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(showToastMessage1Command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showToastMessage(message)
        }
        mViewCommands.afterApply(showToastMessage1Command)
    }

    override fun showCustomToast(message: String) {
        val showCustomToastCommand = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(showCustomToastCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.showCustomToast(message)
        }
        mViewCommands.afterApply(showCustomToastCommand)
    }

    override fun showMessageDialog(stringId: Int) {
        val showMessageDialogCommand = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(showMessageDialogCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.showMessageDialog(stringId)
        }
        mViewCommands.afterApply(showMessageDialogCommand)
    }

    /**
     * Its command uses SkipStrategy, so a call made while no view is attached is not replayed
     * later.
     */
    override fun showMessageDialogThis(text: String) {
        val showMessageDialogThisCommand = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(showMessageDialogThisCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.showMessageDialogThis(text)
        }
        mViewCommands.afterApply(showMessageDialogThisCommand)
    }

    override fun showMessageDialogWithLink() {
        val showMessageDialogWithLinkCommand = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(showMessageDialogWithLinkCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.showMessageDialogWithLink()
        }
        mViewCommands.afterApply(showMessageDialogWithLinkCommand)
    }

    /**
     * apply is what Moxy runs when it replays this queued command to a newly attached view,
     * repeating the same call with the stored text.
     */
    inner class SetResultCommand(
        val result: String
    ) : ViewCommand<ScannerFromGalleryView>(
        "setResult",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ScannerFromGalleryView) {
            view.setResult(result)
        }
    }

    inner class ShowLoadingCommand : ViewCommand<ScannerFromGalleryView>(
        "showLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ScannerFromGalleryView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<ScannerFromGalleryView>(
        "hideLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ScannerFromGalleryView) {
            view.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(
        val stringId: Int
    ) : ViewCommand<ScannerFromGalleryView>(
        "showToastMessage",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ScannerFromGalleryView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * Keeps the String overload's message; apply calls the String version of showToastMessage.
     */
    inner class ShowToastMessage1Command(
        val message: String
    ) : ViewCommand<ScannerFromGalleryView>(
        "showToastMessage",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ScannerFromGalleryView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(
        val message: String
    ) : ViewCommand<ScannerFromGalleryView>(
        "showCustomToast",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ScannerFromGalleryView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(
        val stringId: Int
    ) : ViewCommand<ScannerFromGalleryView>(
        "showMessageDialog",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ScannerFromGalleryView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * SkipStrategy: this dialog appears only on views attached when it is issued.
     */
    inner class ShowMessageDialogThisCommand(
        val text: String
    ) : ViewCommand<ScannerFromGalleryView>(
        "showMessageDialogThis",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ScannerFromGalleryView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * Holds no data; SkipStrategy likewise drops it when no view is attached.
     */
    inner class ShowMessageDialogWithLinkCommand : ViewCommand<ScannerFromGalleryView>(
        "showMessageDialogWithLink",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ScannerFromGalleryView) {
            view.showMessageDialogWithLink()
        }
    }
}
