/*
 * Records each call a presenter makes on the restore screen's view and forwards it to every
 * attached view, so that a view attached later can be brought to the same state. Each override
 * builds a command object and queues it through beforeApply. It stops there if no view is
 * attached; otherwise it calls the same method on each attached view and then calls afterApply.
 * The inner command classes hold the call's arguments and repeat the call in apply.
 * AddToEndStrategy commands stay queued and are replayed on attach, while SkipStrategy commands
 * are not kept.
 */
package ru.taltenia.obs.ui.main.other.restore

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by this exact class name
class `RestoreFromBackupView$$State` :
    MvpViewState<RestoreFromBackupView>(), RestoreFromBackupView {

    /**
     * Every override follows this order. beforeApply runs before the hasNotView check so the
     * command is queued even while no view is attached. If it ran after the check, AddToEnd
     * commands issued while the screen is detached would be dropped, and a re-attached view would
     * miss them.
     */
    override fun hideTextEditCaption(visible: Boolean) {
        val command = HideTextEditCaptionCommand(visible)
        mViewCommands.beforeApply(command)

        // With no attached view the method returns right after queuing and afterApply is not
        // reached. The queued command is applied later, when a view attaches.
        if (hasNotView()) return

        // Each attached view receives the call, not just one; with two views attached, both get
        // the same value.
        mViews.forEach { it.hideTextEditCaption(visible) }
        // afterApply lets the command's strategy act once the views have handled the call; under
        // AddToEndStrategy the command simply stays in the queue.
        mViewCommands.afterApply(command)
    }

    override fun setEmailContainerVisible(visible: Boolean) {
        val command = SetEmailContainerVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setEmailContainerVisible(visible) }
        mViewCommands.afterApply(command)
    }

    override fun setSignContainerVisible(visible: Boolean) {
        val command = SetSignContainerVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setSignContainerVisible(visible) }
        mViewCommands.afterApply(command)
    }

    /**
     * onSupportButton is routed as an AddToEnd command like the setters, so each call is queued,
     * and a view attached later runs onSupportButton again during replay.
     */
    override fun onSupportButton() {
        val command = OnSupportButtonCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.onSupportButton() }
        mViewCommands.afterApply(command)
    }

    /**
     * Each call adds another command rather than replacing the previous one. Calling with "a" and
     * then "b" leaves two commands, and a newly attached view receives "a" then "b", ending on
     * "b".
     */
    override fun setDomainText(text: String) {
        val command = SetDomainTextCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setDomainText(text) }
        mViewCommands.afterApply(command)
    }

    override fun setSignedByEmailText(text: String) {
        val command = SetSignedByEmailTextCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setSignedByEmailText(text) }
        mViewCommands.afterApply(command)
    }

    /**
     * setSuccesSignedText and setNotSuccesSignedText carry no arguments. Both stay queued, so a
     * view attached after both calls replays them in call order and ends showing whichever came
     * last.
     */
    override fun setSuccesSignedText() {
        val command = SetSuccesSignedTextCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setSuccesSignedText() }
        mViewCommands.afterApply(command)
    }

    override fun setNotSuccesSignedText() {
        val command = SetNotSuccesSignedTextCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setNotSuccesSignedText() }
        mViewCommands.afterApply(command)
    }

    override fun setSignedByEmailVisible(visible: Boolean) {
        val command = SetSignedByEmailVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setSignedByEmailVisible(visible) }
        mViewCommands.afterApply(command)
    }

    override fun setSignButtonVisible(visible: Boolean) {
        val command = SetSignButtonVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setSignButtonVisible(visible) }
        mViewCommands.afterApply(command)
    }

    /**
     * The code text and its visibility are queued as separate commands, so a new view replays the
     * text and the visibility changes in the order the presenter issued them.
     */
    override fun setCodeText(text: String) {
        val command = SetCodeTextCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setCodeText(text) }
        mViewCommands.afterApply(command)
    }

    /**
     * Visibility commands accumulate like text commands. For example, true followed by false
     * replays both on a new view and leaves the code text hidden.
     */
    override fun setCodeTextVisible(visible: Boolean) {
        val command = SetCodeTextVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setCodeTextVisible(visible) }
        mViewCommands.afterApply(command)
    }

    override fun setChangeContainer(visible: Boolean) {
        val command = SetChangeContainerCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setChangeContainer(visible) }
        mViewCommands.afterApply(command)
    }

    /**
     * disableUi and enableUI are both kept in the queue. A view attached after disableUi then
     * enableUI replays both and ends enabled, while one attached after disableUi alone starts
     * disabled.
     */
    override fun disableUi() {
        val command = DisableUiCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.disableUi() }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued under AddToEndStrategy, so a view attached after this call also receives
     * showNoSignsDialog during replay.
     */
    override fun showNoSignsDialog() {
        val command = ShowNoSignsDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showNoSignsDialog() }
        mViewCommands.afterApply(command)
    }

    override fun enableUI() {
        val command = EnableUICommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.enableUI() }
        mViewCommands.afterApply(command)
    }

    /**
     * Built with SkipStrategy, matching the interface annotation. beforeApply does not keep the
     * command, so if no view is attached at call time this navigation is lost and never replayed.
     */
    override fun startMainActivity() {
        val command = StartMainActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.startMainActivity() }
        mViewCommands.afterApply(command)
    }

    /**
     * Same SkipStrategy handling as startMainActivity: the call reaches only views attached at
     * that moment.
     */
    override fun startSplashActivity() {
        val command = StartSplashActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.startSplashActivity() }
        mViewCommands.afterApply(command)
    }

    /**
     * The BaseView methods follow the same pattern. Their commands here use AddToEndStrategy, so
     * showLoading followed by hideLoading replays as show then hide on a new view.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showLoading() }
        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.hideLoading() }
        mViewCommands.afterApply(command)
    }

    /**
     * The resource-id overload of showToastMessage. Its command is queued, so the toast is shown
     * again on a view attached later.
     */
    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showToastMessage(stringId) }
        mViewCommands.afterApply(command)
    }

    /**
     * The String overload of showToastMessage. Its command class carries a 1 suffix so the two
     * overloads get distinct command classes, each storing its own argument type.
     */
    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showToastMessage(message) }
        mViewCommands.afterApply(command)
    }

    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showCustomToast(message) }
        mViewCommands.afterApply(command)
    }

    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showMessageDialog(stringId) }
        mViewCommands.afterApply(command)
    }

    /**
     * showMessageDialogThis and showMessageDialogWithLink build SkipStrategy commands, so these
     * dialogs reach only views attached when the call is made.
     */
    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showMessageDialogThis(text) }
        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showMessageDialogWithLink() }
        mViewCommands.afterApply(command)
    }

    /**
     * Command classes are inner, so each instance holds a reference to this view state. The
     * constructor value is stored so that apply can reuse it whenever the command runs on a view.
     */
    inner class HideTextEditCaptionCommand(val visible: Boolean) :
        ViewCommand<RestoreFromBackupView>("hideTextEditCaption", AddToEndStrategy::class.java) {

        /**
         * apply passes the stored value from the original call, so replay reproduces exactly that
         * argument rather than any later one.
         */
        override fun apply(view: RestoreFromBackupView) = view.hideTextEditCaption(visible)
    }

    inner class SetEmailContainerVisibleCommand(val visible: Boolean) :
        ViewCommand<RestoreFromBackupView>("setEmailContainerVisible", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.setEmailContainerVisible(visible)
    }

    inner class SetSignContainerVisibleCommand(val visible: Boolean) :
        ViewCommand<RestoreFromBackupView>("setSignContainerVisible", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.setSignContainerVisible(visible)
    }

    /**
     * Argument-less commands still get a new instance per call, so two calls leave two separate
     * entries in the queue.
     */
    inner class OnSupportButtonCommand :
        ViewCommand<RestoreFromBackupView>("onSupportButton", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.onSupportButton()
    }

    inner class SetDomainTextCommand(val text: String) :
        ViewCommand<RestoreFromBackupView>("setDomainText", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.setDomainText(text)
    }

    inner class SetSignedByEmailTextCommand(val text: String) :
        ViewCommand<RestoreFromBackupView>("setSignedByEmailText", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.setSignedByEmailText(text)
    }

    inner class SetSuccesSignedTextCommand :
        ViewCommand<RestoreFromBackupView>("setSuccesSignedText", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.setSuccesSignedText()
    }

    inner class SetNotSuccesSignedTextCommand :
        ViewCommand<RestoreFromBackupView>("setNotSuccesSignedText", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.setNotSuccesSignedText()
    }

    /**
     * The tag string names the view method, and AddToEndStrategy keeps every instance of this
     * command in the queue.
     */
    inner class SetSignedByEmailVisibleCommand(val visible: Boolean) :
        ViewCommand<RestoreFromBackupView>(
            "setSignedByEmailVisible",
            AddToEndStrategy::class.java
        ) {

        override fun apply(view: RestoreFromBackupView) = view.setSignedByEmailVisible(visible)
    }

    inner class SetSignButtonVisibleCommand(val visible: Boolean) :
        ViewCommand<RestoreFromBackupView>("setSignButtonVisible", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.setSignButtonVisible(visible)
    }

    inner class SetCodeTextCommand(val text: String) :
        ViewCommand<RestoreFromBackupView>("setCodeText", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.setCodeText(text)
    }

    inner class SetCodeTextVisibleCommand(val visible: Boolean) :
        ViewCommand<RestoreFromBackupView>("setCodeTextVisible", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.setCodeTextVisible(visible)
    }

    inner class SetChangeContainerCommand(val visible: Boolean) :
        ViewCommand<RestoreFromBackupView>("setChangeContainer", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.setChangeContainer(visible)
    }

    inner class DisableUiCommand :
        ViewCommand<RestoreFromBackupView>("disableUi", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.disableUi()
    }

    inner class ShowNoSignsDialogCommand :
        ViewCommand<RestoreFromBackupView>("showNoSignsDialog", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.showNoSignsDialog()
    }

    inner class EnableUICommand :
        ViewCommand<RestoreFromBackupView>("enableUI", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.enableUI()
    }

    /**
     * SkipStrategy here matches the annotation on startMainActivity in the interface, so this
     * command is never stored for replay.
     */
    inner class StartMainActivityCommand :
        ViewCommand<RestoreFromBackupView>("startMainActivity", SkipStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.startMainActivity()
    }

    /**
     * Also uses SkipStrategy, so a splash navigation issued while no view is attached is
     * discarded.
     */
    inner class StartSplashActivityCommand :
        ViewCommand<RestoreFromBackupView>("startSplashActivity", SkipStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.startSplashActivity()
    }

    /**
     * Both loading commands are queued, so replay order decides whether a new view ends with
     * loading shown or hidden.
     */
    inner class ShowLoadingCommand :
        ViewCommand<RestoreFromBackupView>("showLoading", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.showLoading()
    }

    inner class HideLoadingCommand :
        ViewCommand<RestoreFromBackupView>("hideLoading", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.hideLoading()
    }

    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<RestoreFromBackupView>("showToastMessage", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.showToastMessage(stringId)
    }

    /**
     * This command uses the same tag, showToastMessage, as ShowToastMessageCommand. Only the class
     * and the stored message type distinguish the two overloads.
     */
    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<RestoreFromBackupView>("showToastMessage", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.showToastMessage(message)
    }

    /**
     * A queued AddToEnd command, so the custom toast is shown again on a view attached after the
     * call.
     */
    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<RestoreFromBackupView>("showCustomToast", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.showCustomToast(message)
    }

    /**
     * The resource-id dialog uses AddToEndStrategy, unlike the text and link dialogs below, so it
     * is replayed on attach.
     */
    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<RestoreFromBackupView>("showMessageDialog", AddToEndStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.showMessageDialog(stringId)
    }

    /**
     * SkipStrategy means the text dialog is not replayed to a view attached after the call.
     */
    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<RestoreFromBackupView>("showMessageDialogThis", SkipStrategy::class.java) {

        override fun apply(view: RestoreFromBackupView) = view.showMessageDialogThis(text)
    }

    /**
     * SkipStrategy, like ShowMessageDialogThisCommand, so the link dialog appears only on views
     * attached at call time.
     */
    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<RestoreFromBackupView>(
            "showMessageDialogWithLink",
            SkipStrategy::class.java
        ) {

        /**
         * Takes no stored argument, so apply calls showMessageDialogWithLink exactly as the
         * original call did.
         */
        override fun apply(view: RestoreFromBackupView) = view.showMessageDialogWithLink()
    }
}
