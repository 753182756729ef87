/*
 * Implements PurchaseView as Moxy's view state, standing between PurchasePresenter and its
 * attached views. Each call is wrapped in a command object and handed to mViewCommands before
 * being forwarded, so the command's strategy decides whether it is stored and replayed to views
 * that attach or reattach later. Commands under AddToEndStrategy are appended to the queue and
 * replayed in order; those under SkipStrategy reach only views attached at that moment. The
 * inherited loading, toast and dialog methods go through the same path.
 */
package ru.taltenia.obs.ui.main.purchase

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.taltenia.domain.entities.database.Certificate

class `PurchaseView$$State` : MvpViewState<PurchaseView>(), PurchaseView {
    override fun submitList(list: List<Any>) {
        val command = SubmitListCommand(list)
        // beforeApply runs first and lets the AddToEndStrategy of SubmitListCommand append it to
        // the queue, so the list is kept even when no view is attached.
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here; a command the strategy queued is applied
        // when a view attaches instead of now.
        if (hasNotView()) return

        // Forwards to every attached view, since one view state may serve more than one view.
        mViews.forEach { view -> view.submitList(list) }
        // afterApply lets the strategy react to the command having reached the views; it runs only
        // on this path, not after the early return.
        mViewCommands.afterApply(command)
    }

    /**
     * Same wrap, record, forward pattern as submitList; only the command type and argument differ,
     * and the same holds for each override below.
     */
    override fun setStubVisible(visible: Boolean) {
        val command = SetStubVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.setStubVisible(visible) }
        mViewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.hideRefreshing() }
        mViewCommands.afterApply(command)
    }

    override fun startPurchaseCertificateActivity(certificate: Certificate) {
        val command = StartPurchaseCertificateActivityCommand(certificate)
        // Under SkipStrategy beforeApply stores nothing, so a navigation issued while no view is
        // attached is dropped, and a reattached view never reopens the activity.
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.startPurchaseCertificateActivity(certificate) }
        mViewCommands.afterApply(command)
    }

    override fun scrollAdapterToTop() {
        val command = ScrollAdapterToTopCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.scrollAdapterToTop() }
        mViewCommands.afterApply(command)
    }

    override fun showVerificationWindow() {
        val command = ShowVerificationWindowCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.showVerificationWindow() }
        mViewCommands.afterApply(command)
    }

    override fun acceptVerification(decision: Boolean) {
        val command = AcceptVerificationCommand(decision)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.acceptVerification(decision) }
        mViewCommands.afterApply(command)
    }

    /**
     * Both loading commands are queued, so a view attaching later replays showLoading and
     * hideLoading in the order they were issued.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.showLoading() }
        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.hideLoading() }
        mViewCommands.afterApply(command)
    }

    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.showToastMessage(stringId) }
        mViewCommands.afterApply(command)
    }

    /**
     * The String overload uses ShowToastMessage1Command; both toast overloads share the command
     * name "showToastMessage" and differ only in class and argument.
     */
    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.showToastMessage(message) }
        mViewCommands.afterApply(command)
    }

    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.showCustomToast(message) }
        mViewCommands.afterApply(command)
    }

    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.showMessageDialog(stringId) }
        mViewCommands.afterApply(command)
    }

    /**
     * The text and link dialogs use SkipStrategy and are lost if no view is attached, whereas
     * showMessageDialog(stringId) is queued and replayed.
     */
    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.showMessageDialogThis(text) }
        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { view -> view.showMessageDialogWithLink() }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageDialogWithLinkCommand :
            ViewCommand<PurchaseView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.showMessageDialogWithLink()
    }

    inner class ShowMessageDialogThisCommand(val text: String) :
            ViewCommand<PurchaseView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.showMessageDialogThis(text)
    }

    inner class ShowMessageDialogCommand(val stringId: Int) :
            ViewCommand<PurchaseView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.showMessageDialog(stringId)
    }

    inner class ShowCustomToastCommand(val message: String) :
            ViewCommand<PurchaseView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.showCustomToast(message)
    }

    inner class ShowToastMessage1Command(val message: String) :
            ViewCommand<PurchaseView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.showToastMessage(message)
    }

    inner class ShowToastMessageCommand(val stringId: Int) :
            ViewCommand<PurchaseView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.showToastMessage(stringId)
    }

    inner class HideLoadingCommand :
            ViewCommand<PurchaseView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.hideLoading()
    }

    inner class ShowLoadingCommand :
            ViewCommand<PurchaseView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.showLoading()
    }

    inner class AcceptVerificationCommand(val decision: Boolean) :
            ViewCommand<PurchaseView>("acceptVerification", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.acceptVerification(decision)
    }

    inner class ShowVerificationWindowCommand :
            ViewCommand<PurchaseView>("showVerificationWindow", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.showVerificationWindow()
    }

    inner class ScrollAdapterToTopCommand :
            ViewCommand<PurchaseView>("scrollAdapterToTop", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.scrollAdapterToTop()
    }

    inner class StartPurchaseCertificateActivityCommand(val certificate: Certificate) :
            ViewCommand<PurchaseView>("startPurchaseCertificateActivity", SkipStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.startPurchaseCertificateActivity(certificate)
    }

    inner class HideRefreshingCommand :
            ViewCommand<PurchaseView>("hideRefreshing", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.hideRefreshing()
    }

    /**
     * Every setStubVisible call is queued, so replay applies each value in turn and the last one
     * decides what the view shows.
     */
    inner class SetStubVisibleCommand(val visible: Boolean) :
            ViewCommand<PurchaseView>("setStubVisible", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.setStubVisible(visible)
    }

    /**
     * Holds a reference to the submitted list, and replay passes that same object to the view;
     * every submitList stays queued, so a reattach reapplies them all in order.
     */
    inner class SubmitListCommand(val list: List<Any>) :
            ViewCommand<PurchaseView>("submitList", AddToEndStrategy::class.java) {
        override fun apply(view: PurchaseView) = view.submitList(list)
    }


}
