/*
 * Stands between SplashPresenter and the attached SplashView. Each method wraps its call in a
 * command object and records it in the command queue under that command's strategy. Then, if any
 * view is attached, it calls every attached view directly. AddToEndStrategy commands stay queued
 * and are replayed to a view that attaches later, so a recreated activity sees them again.
 * SkipStrategy commands reach only the views attached at the moment of the call. All twelve view
 * methods follow this same four-step pattern.
 */
package ru.taltenia.obs.ui.auth.splash

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {

    /**
     * AddToEnd appends every call, so two calls before a rotation make the new activity call
     * show() twice on its snackbar.
     */
    inner class ShowNoConnectionMessageCommand : ViewCommand<SplashView>(
        "showNoConnectionMessage",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.showNoConnectionMessage()
        }

    }

    /**
     * Skip keeps this out of the queue, so a screen recreated after navigating does not open
     * MainActivity a second time. A call made while no view is attached is lost.
     */
    inner class StartMainActivityCommand : ViewCommand<SplashView>(
        "startMainActivity",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.startMainActivity()
        }

    }

    inner class StartTermsOfUseActivityCommand : ViewCommand<SplashView>(
        "startTermsOfUseActivity",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.startTermsOfUseActivity()
        }

    }

    /**
     * AddToEnd, so a finish requested while no view is attached is kept and applied when a view
     * attaches. It also stays queued after delivery, so any view attaching later receives it too.
     */
    inner class FinishCommand : ViewCommand<SplashView>(
        "finish",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.finish()
        }

    }

    /**
     * Both loading commands are AddToEnd and queue independently. A show followed by a hide is
     * replayed to a new view in that order, leaving it hidden.
     */
    inner class ShowLoadingCommand : ViewCommand<SplashView>(
        "showLoading",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.showLoading()
        }

    }

    inner class HideLoadingCommand : ViewCommand<SplashView>(
        "hideLoading",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.hideLoading()
        }

    }

    inner class ShowToastMessageCommand constructor(
        val stringId: Int
    ) : ViewCommand<SplashView>(
        "showToastMessage",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.showToastMessage(stringId)
        }

    }

    /**
     * A separate class for the String overload of showToastMessage. It shares its tag with the Int
     * version and differs only in the value it carries.
     */
    inner class ShowToastMessage1Command constructor(
        val message: String
    ) : ViewCommand<SplashView>(
        "showToastMessage",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.showToastMessage(message)
        }

    }

    inner class ShowCustomToastCommand constructor(
        val message: String
    ) : ViewCommand<SplashView>(
        "showCustomToast",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.showCustomToast(message)
        }

    }

    inner class ShowMessageDialogCommand constructor(
        val stringId: Int
    ) : ViewCommand<SplashView>(
        "showMessageDialog",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.showMessageDialog(stringId)
        }

    }

    /**
     * Skip, matching the annotation on BaseView, so the dialog text is not shown again after
     * recreation.
     */
    inner class ShowMessageDialogThisCommand constructor(
        val text: String
    ) : ViewCommand<SplashView>(
        "showMessageDialogThis",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.showMessageDialogThis(text)
        }

    }

    inner class ShowMessageDialogWithLinkCommand : ViewCommand<SplashView>(
        "showMessageDialogWithLink",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.showMessageDialogWithLink()
        }

    }

    override fun showNoConnectionMessage() {
        val showNoConnectionMessageCommand = ShowNoConnectionMessageCommand()
        // Recorded before the view check, so for AddToEnd commands a call made with no view
        // attached is still kept for replay.
        this.mViewCommands.beforeApply(showNoConnectionMessageCommand)

        // hasNotView is true when no view is attached. Returning here also skips afterApply and
        // leaves the queue as beforeApply set it.
        if (hasNotView()) {
            return
        }

        // mViews may hold several views. Each gets the call directly; the command's apply is used
        // only when queued commands are replayed to a newly attached view.
        for (view in mViews) {
            view.showNoConnectionMessage()
        }

        // Gives the command's strategy its post-delivery hook. It is not reached when no view is
        // attached.
        this.mViewCommands.afterApply(showNoConnectionMessageCommand)
    }

    override fun startMainActivity() {
        val startMainActivityCommand = StartMainActivityCommand()
        this.mViewCommands.beforeApply(startMainActivityCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startMainActivity()
        }

        this.mViewCommands.afterApply(startMainActivityCommand)
    }

    override fun startTermsOfUseActivity() {
        val startTermsOfUseActivityCommand = StartTermsOfUseActivityCommand()
        this.mViewCommands.beforeApply(startTermsOfUseActivityCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startTermsOfUseActivity()
        }

        this.mViewCommands.afterApply(startTermsOfUseActivityCommand)
    }

    override fun finish() {
        val finishCommand = FinishCommand()
        // AddToEnd records finish first, so it survives the early return when no view is attached.
        this.mViewCommands.beforeApply(finishCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.finish()
        }

        this.mViewCommands.afterApply(finishCommand)
    }

    override fun showLoading() {
        val showLoadingCommand = ShowLoadingCommand()
        this.mViewCommands.beforeApply(showLoadingCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        this.mViewCommands.afterApply(showLoadingCommand)
    }

    override fun hideLoading() {
        val hideLoadingCommand = HideLoadingCommand()
        this.mViewCommands.beforeApply(hideLoadingCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        this.mViewCommands.afterApply(hideLoadingCommand)
    }

    override fun showToastMessage(stringId: Int) {
        val showToastMessageCommand = ShowToastMessageCommand(stringId)
        this.mViewCommands.beforeApply(showToastMessageCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastMessage(stringId)
        }

        this.mViewCommands.afterApply(showToastMessageCommand)
    }

    override fun showToastMessage(message: String) {
        // Uses ShowToastMessage1Command so that replay calls the String overload, not the
        // resource-id one.
        val showToastMessageCommand = ShowToastMessage1Command(message)
        this.mViewCommands.beforeApply(showToastMessageCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastMessage(message)
        }

        this.mViewCommands.afterApply(showToastMessageCommand)
    }

    override fun showCustomToast(message: String) {
        val showCustomToastCommand = ShowCustomToastCommand(message)
        this.mViewCommands.beforeApply(showCustomToastCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showCustomToast(message)
        }

        this.mViewCommands.afterApply(showCustomToastCommand)
    }

    /**
     * The dialog by resource id is AddToEnd, unlike the Skip text dialog, so it is shown again to
     * a recreated view.
     */
    override fun showMessageDialog(stringId: Int) {
        val showMessageDialogCommand = ShowMessageDialogCommand(stringId)
        this.mViewCommands.beforeApply(showMessageDialogCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialog(stringId)
        }

        this.mViewCommands.afterApply(showMessageDialogCommand)
    }

    override fun showMessageDialogThis(text: String) {
        val showMessageDialogThisCommand = ShowMessageDialogThisCommand(text)
        this.mViewCommands.beforeApply(showMessageDialogThisCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialogThis(text)
        }

        this.mViewCommands.afterApply(showMessageDialogThisCommand)
    }

    override fun showMessageDialogWithLink() {
        val showMessageDialogWithLinkCommand = ShowMessageDialogWithLinkCommand()
        this.mViewCommands.beforeApply(showMessageDialogWithLinkCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialogWithLink()
        }

        this.mViewCommands.afterApply(showMessageDialogWithLinkCommand)
    }

}
