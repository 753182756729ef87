/*
 * Sits between a presenter and any attached settings views, turning each call into a Moxy command
 * object. Each method first hands the command to the command queue, which keeps or ignores it
 * according to the command's strategy, then forwards the call to every attached view. Commands
 * with AddToEndStrategy stay queued and are replayed in order when a view attaches later, so a
 * recreated screen gets back its texts and visibility. SkipStrategy commands are kept nowhere and
 * reach only views attached at that moment.
 */
package ru.taltenia.obs.ui.main.settings

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements SettingsView itself so the presenter can call it like a view; mViews and
 * mViewCommands are inherited from MvpViewState.
 */
class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {
    /**
     * Each method below follows the same order: build the command, queue it, stop if no view is
     * attached, call every view, then notify the queue.
     */
    override fun setUserIdText(text: String) {
        val command = SetUserIdTextCommand(text)
        // Must run before the view check so the text survives while no view is attached; with
        // AddToEndStrategy the command is appended to the queue.
        mViewCommands.beforeApply(command)
        // With no view the call ends here; a queued command is applied when a view attaches
        // instead.
        if (hasNotView()) {
            return
        }
        // Several views may be attached at once; each receives the same text.
        for (view in mViews) {
            view.setUserIdText(text)
        }
        // afterApply lets the strategy react once views have run the call; for AddToEndStrategy it
        // leaves the queue unchanged.
        mViewCommands.afterApply(command)
    }

    override fun setPublicUserIdText(text: String) {
        val command = SetPublicUserIdTextCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setPublicUserIdText(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setServerAddressText(text: String) {
        val command = SetServerAddressTextCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setServerAddressText(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setAppVersionText(text: String) {
        val command = SetAppVersionTextCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setAppVersionText(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Every call is appended, so calling with false and then true queues both; a view attaching
     * later replays false, then true, and ends visible.
     */
    override fun setUserIdContainerVisible(visible: Boolean) {
        val command = SetUserIdContainerVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setUserIdContainerVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setCreateNewUserVisible(visible: Boolean) {
        val command = SetCreateNewUserVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setCreateNewUserVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Same append-and-replay rule as the user-id section; the server address text is set by its
     * own separate command.
     */
    override fun setServerAddressContainerVisible(visible: Boolean) {
        val command = SetServerAddressContainerVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setServerAddressContainerVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, so if no view is attached when this runs, the splash start is lost rather
     * than deferred.
     */
    override fun startSplashActivity() {
        val command = StartSplashActivityCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.startSplashActivity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading both append, so a reattached view replays them in call order and
     * ends in whichever came last.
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
     * This overload and the String one below share the tag showToastMessage but use separate
     * command classes, so each replays with its own argument type.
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
     * Its command uses SkipStrategy, so this dialog appears only on views attached at the time of
     * the call.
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
     * Each inner command records its arguments and a tag, and apply repeats the call on one view;
     * the queue calls apply on stored commands when a view attaches.
     */
    inner class ShowMessageDialogWithLinkCommand : ViewCommand<SettingsView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showMessageDialogWithLink()
        }
    }

    inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<SettingsView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * Unlike the two dialogs above, this one uses AddToEndStrategy and is kept in the queue.
     */
    inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<SettingsView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowCustomToastCommand(val message: String) : ViewCommand<SettingsView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showCustomToast(message)
        }
    }

    /**
     * The 1 suffix only keeps this class apart from the Int overload's command; its tag is the
     * same.
     */
    inner class ShowToastMessage1Command(val message: String) : ViewCommand<SettingsView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<SettingsView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showToastMessage(stringId)
        }
    }

    inner class HideLoadingCommand : ViewCommand<SettingsView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<SettingsView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showLoading()
        }
    }

    inner class StartSplashActivityCommand : ViewCommand<SettingsView>("startSplashActivity", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.startSplashActivity()
        }
    }

    inner class SetServerAddressContainerVisibleCommand(val visible: Boolean) : ViewCommand<SettingsView>("setServerAddressContainerVisible", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setServerAddressContainerVisible(visible)
        }
    }

    inner class SetCreateNewUserVisibleCommand(val visible: Boolean) : ViewCommand<SettingsView>("setCreateNewUserVisible", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setCreateNewUserVisible(visible)
        }
    }

    inner class SetUserIdContainerVisibleCommand(val visible: Boolean) : ViewCommand<SettingsView>("setUserIdContainerVisible", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setUserIdContainerVisible(visible)
        }
    }

    inner class SetAppVersionTextCommand(val text: String) : ViewCommand<SettingsView>("setAppVersionText", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setAppVersionText(text)
        }
    }

    inner class SetServerAddressTextCommand(val text: String) : ViewCommand<SettingsView>("setServerAddressText", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setServerAddressText(text)
        }
    }

    inner class SetPublicUserIdTextCommand(val text: String) : ViewCommand<SettingsView>("setPublicUserIdText", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setPublicUserIdText(text)
        }
    }

    /**
     * Each call makes its own command holding its text, and replay applies them oldest first, so
     * the last text set is what a new view ends with.
     */
    inner class SetUserIdTextCommand(val text: String) : ViewCommand<SettingsView>("setUserIdText", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setUserIdText(text)
        }
    }
}
