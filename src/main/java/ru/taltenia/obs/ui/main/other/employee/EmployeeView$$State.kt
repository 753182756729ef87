/*
 * Sits between EmployeePresenter and its attached views. Each EmployeeView call is wrapped in a
 * command, offered to mViewCommands, delivered to each view in mViews, then reported back to
 * mViewCommands. The command's strategy decides what is kept. AddToEndStrategy appends the command
 * to the queue, which is replayed in call order to a view that attaches later. SkipStrategy keeps
 * nothing, so those calls reach only views attached at the time. Each command is an inner class
 * that stores the call's arguments, and its apply repeats that one call on a given view.
 */
package ru.taltenia.obs.ui.main.other.employee

import android.graphics.Bitmap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.taltenia.domain.entities.network.responses.Employees
import ru.taltenia.domain.entities.qr.QrData

class `EmployeeView$$State` : MvpViewState<EmployeeView>(), EmployeeView {

    /**
     * Every override keeps the same order. beforeApply runs first, so the command is recorded by
     * its strategy even with no view attached; then it returns early if there are no views, calls
     * each view, and finally runs afterApply. Checking hasNotView before beforeApply would lose
     * every call made before a view attaches.
     */
    override fun submitList(list: List<Any>) {
        val command = SubmitListCommand(list)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.submitList(list)
        }


        // Not reached after the early return, so afterApply runs only for commands that were
        // actually delivered.
        mViewCommands.afterApply(command)
    }

    override fun setStubVisible(visible: Boolean) {
        val command = SetStubVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setStubVisible(visible)
        }


        mViewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideRefreshing()
        }


        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy means nothing is queued: a call made with no view attached never opens the
     * card, and a view that attaches later does not reopen it.
     */
    override fun startEmployeeCardActivity(agent: Employees) {
        val command = StartEmployeeCardActivityCommand(agent)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startEmployeeCardActivity(agent)
        }


        mViewCommands.afterApply(command)
    }

    override fun scrollAdapterToTop() {
        val command = ScrollAdapterToTopCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.scrollAdapterToTop()
        }


        mViewCommands.afterApply(command)
    }

    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideAlertDialog()
        }


        mViewCommands.afterApply(command)
    }

    /**
     * The queued command keeps a reference to the Bitmap for as long as it stays in the queue.
     */
    override fun setQrCodeImage(typeOfLink: QrData.Type, giftyonDeeplink: String, link: String, shareQRImage: Bitmap) {
        val command = SetQrCodeImageCommand(typeOfLink, giftyonDeeplink, link, shareQRImage)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setQrCodeImage(typeOfLink, giftyonDeeplink, link, shareQRImage)
        }


        mViewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are both AddToEnd, so a view that attaches later replays them in
     * order and ends in the state of the last call. For example, show, hide, show leaves loading
     * visible.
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
     * Overload taking text. Its command class needs a distinct name, but both toast commands carry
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
     * Unlike showMessageDialog, this method and showMessageDialogWithLink use SkipStrategy, so
     * these dialogs appear only on views attached at the call and are never replayed.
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
     * Under AddToEndStrategy, each submitList call adds another command. For example, after
     * onResume and two refreshes, a newly attached view receives three submitList calls in order,
     * and the last list wins.
     */
    inner class SubmitListCommand(val list: List<Any>) :
        ViewCommand<EmployeeView>("submitList", AddToEndStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.submitList(list)
        }
    }

    inner class SetStubVisibleCommand(val visible: Boolean) :
        ViewCommand<EmployeeView>("setStubVisible", AddToEndStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.setStubVisible(visible)
        }
    }

    inner class HideRefreshingCommand :
        ViewCommand<EmployeeView>("hideRefreshing", AddToEndStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.hideRefreshing()
        }
    }

    inner class StartEmployeeCardActivityCommand(val agent: Employees) :
        ViewCommand<EmployeeView>("startEmployeeCardActivity", SkipStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.startEmployeeCardActivity(agent)
        }
    }

    inner class ScrollAdapterToTopCommand :
        ViewCommand<EmployeeView>("scrollAdapterToTop", AddToEndStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.scrollAdapterToTop()
        }
    }

    inner class HideAlertDialogCommand :
        ViewCommand<EmployeeView>("hideAlertDialog", AddToEndStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.hideAlertDialog()
        }
    }

    inner class SetQrCodeImageCommand(
        val typeOfLink: QrData.Type,
        val giftyonDeeplink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) : ViewCommand<EmployeeView>("setQrCodeImage", AddToEndStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.setQrCodeImage(typeOfLink, giftyonDeeplink, link, shareQRImage)
        }
    }

    inner class ShowLoadingCommand : ViewCommand<EmployeeView>("showLoading", AddToEndStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<EmployeeView>("hideLoading", AddToEndStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<EmployeeView>("showToastMessage", AddToEndStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * Shares the tag showToastMessage with ShowToastMessageCommand. Under AddToEndStrategy both
     * are still queued and replayed separately.
     */
    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<EmployeeView>("showToastMessage", AddToEndStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<EmployeeView>("showCustomToast", AddToEndStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<EmployeeView>("showMessageDialog", AddToEndStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<EmployeeView>("showMessageDialogThis", SkipStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<EmployeeView>("showMessageDialogWithLink", SkipStrategy::class.java) {

        override fun apply(view: EmployeeView) {
            view.showMessageDialogWithLink()
        }
    }
}
