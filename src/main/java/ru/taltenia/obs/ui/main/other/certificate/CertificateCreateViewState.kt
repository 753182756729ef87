/*
 * Records and forwards every call a presenter makes on the certificate-creation view, so that
 * attached views react now and views attached later can be brought up to date. Each override wraps
 * its arguments in an inner command object and hands it to the shared command queue through
 * beforeApply. It returns early when no view is attached; otherwise it calls the same method on
 * every attached view and then calls afterApply. The queue replays stored commands through each
 * command's apply when a view attaches. The strategy class given to each command decides whether
 * it is stored for replay or only delivered to views attached at that moment.
 */
package ru.taltenia.obs.ui.main.other.certificate

import android.graphics.Bitmap
import android.net.Uri

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Both a view state and a view: presenter calls land here and are passed on, which lets the
 * presenter keep calling while no real view is attached.
 */
class `CertificateCreateView$$State` : MvpViewState<CertificateCreateView>(), CertificateCreateView {

    /**
     * Example of the AddToEndStrategy queue: calling this with true and then false while no view
     * is attached stores both commands, so a view attaching afterwards receives true, then false,
     * and ends up with the image hidden.
     */
    override fun setImageVisible(visible: Boolean) {
        val command = SetImageVisibleCommand(visible)
        // Must come before the hasNotView check so the command is recorded even when there is no
        // view to deliver it to; moving it below would drop calls made while the screen is
        // detached.
        mViewCommands.beforeApply(command)

        // With no view attached the call stops here; the stored command is what later reaches a
        // new view, and afterApply is not run.
        if (hasNotView()) return

        // Every currently attached view receives the call directly, while apply is kept for
        // replay.
        for (view in mViews) {
            view.setImageVisible(visible)
        }

        // Runs only after delivery, giving the strategy its chance to change the queue for a
        // command that was actually shown.
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the argument it was built with so apply can re-issue that exact value on replay; under
     * AddToEndStrategy every instance stays queued, even when an earlier one carries the same tag.
     */
    inner class SetImageVisibleCommand(val visible: Boolean) :
        ViewCommand<CertificateCreateView>("setImageVisible", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.setImageVisible(visible)
        }
    }

    /**
     * Same record-then-deliver sequence as setImageVisible; each call adds one more command to the
     * queue, so several title changes are all replayed in order, oldest first.
     */
    override fun changeUploadButtonTitle(stringId: Int) {
        val command = ChangeUploadButtonTitleCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.changeUploadButtonTitle(stringId)
        }

        mViewCommands.afterApply(command)
    }

    inner class ChangeUploadButtonTitleCommand(val stringId: Int) :
        ViewCommand<CertificateCreateView>("changeUploadButtonTitle", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.changeUploadButtonTitle(stringId)
        }
    }

    /**
     * A null bitmap is stored and replayed as null like any other value, and the command holds
     * whatever reference was passed in, so that bitmap stays reachable for as long as the command
     * remains queued.
     */
    override fun setImageName(bitmap: Bitmap?) {
        val command = SetImageNameCommand(bitmap)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setImageName(bitmap)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetImageNameCommand(val bitmap: Bitmap?) :
        ViewCommand<CertificateCreateView>("setImageName", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.setImageName(bitmap)
        }
    }

    /**
     * As with setImageName, a null uri passes through unchanged and is replayed as null.
     */
    override fun setImageData(uri: Uri?) {
        val command = SetImageDataCommand(uri)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setImageData(uri)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetImageDataCommand(val uri: Uri?) :
        ViewCommand<CertificateCreateView>("setImageData", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.setImageData(uri)
        }
    }

    /**
     * The four field-error setters share one pattern, and each has its own command class and tag,
     * so a later view receives every queued error call for every field.
     */
    override fun setEditNameLayoutError(stringId: Int) {
        val command = SetEditNameLayoutErrorCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setEditNameLayoutError(stringId)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetEditNameLayoutErrorCommand(val stringId: Int) :
        ViewCommand<CertificateCreateView>("setEditNameLayoutError", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.setEditNameLayoutError(stringId)
        }
    }

    override fun setEditTitleLayoutError(stringId: Int) {
        val command = SetEditTitleLayoutErrorCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setEditTitleLayoutError(stringId)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetEditTitleLayoutErrorCommand(val stringId: Int) :
        ViewCommand<CertificateCreateView>("setEditTitleLayoutError", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.setEditTitleLayoutError(stringId)
        }
    }

    override fun setEditDescriptionLayoutError(stringId: Int) {
        val command = SetEditDescriptionLayoutErrorCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setEditDescriptionLayoutError(stringId)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetEditDescriptionLayoutErrorCommand(val stringId: Int) :
        ViewCommand<CertificateCreateView>(
            "setEditDescriptionLayoutError", AddToEndStrategy::class.java
        ) {
        override fun apply(view: CertificateCreateView) {
            view.setEditDescriptionLayoutError(stringId)
        }
    }

    override fun setEditNominalLayoutError(stringId: Int) {
        val command = SetEditNominalLayoutErrorCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setEditNominalLayoutError(stringId)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetEditNominalLayoutErrorCommand(val stringId: Int) :
        ViewCommand<CertificateCreateView>(
            "setEditNominalLayoutError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: CertificateCreateView) {
            view.setEditNominalLayoutError(stringId)
        }
    }

    /**
     * Commands without arguments still get a fresh instance per call, so two calls queue two
     * commands and a newly attached view receives the call twice.
     */
    override fun onSupportButton() {
        val command = OnSupportButtonCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.onSupportButton()
        }

        mViewCommands.afterApply(command)
    }

    inner class OnSupportButtonCommand :
        ViewCommand<CertificateCreateView>("onSupportButton", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.onSupportButton()
        }
    }

    /**
     * Under AddToEndStrategy a dialog request stays queued after it is shown, so each view that
     * attaches later is asked to show it again.
     */
    override fun showPermissionsDialog() {
        val command = ShowPermissionsDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showPermissionsDialog()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowPermissionsDialogCommand :
        ViewCommand<CertificateCreateView>("showPermissionsDialog", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.showPermissionsDialog()
        }
    }

    /**
     * disableUi is likewise kept in the queue, so a view attaching afterwards receives it again
     * once replay reaches that command.
     */
    override fun disableUi() {
        val command = DisableUiCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.disableUi()
        }

        mViewCommands.afterApply(command)
    }

    inner class DisableUiCommand :
        ViewCommand<CertificateCreateView>("disableUi", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.disableUi()
        }
    }

    override fun showNoSignsDialog() {
        val command = ShowNoSignsDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showNoSignsDialog()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowNoSignsDialogCommand :
        ViewCommand<CertificateCreateView>("showNoSignsDialog", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.showNoSignsDialog()
        }
    }

    /**
     * Under SkipStrategy, beforeApply does not queue the command: if no view is attached the call
     * is lost, and a view attaching later never sees it, so only views present now are started.
     */
    override fun startMainActivity() {
        val command = StartMainActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.startMainActivity()
        }

        mViewCommands.afterApply(command)
    }

    inner class StartMainActivityCommand :
        ViewCommand<CertificateCreateView>("startMainActivity", SkipStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.startMainActivity()
        }
    }

    /**
     * The methods from here on are not declared in CertificateCreateView and so come through
     * BaseView; they follow the same queueing pattern.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand :
        ViewCommand<CertificateCreateView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.showLoading()
        }
    }

    /**
     * showLoading and hideLoading are both queued, so a later view replays each pair in the order
     * it was called, for example show and then hide.
     */
    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideLoadingCommand :
        ViewCommand<CertificateCreateView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.hideLoading()
        }
    }

    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastMessage(stringId)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<CertificateCreateView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * Overload of showToastMessage taking text; its command class carries a 1 suffix, distinct
     * from the Int overload's class, yet both commands share the tag showToastMessage.
     */
    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<CertificateCreateView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.showToastMessage(message)
        }
    }

    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showCustomToast(message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<CertificateCreateView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.showCustomToast(message)
        }
    }

    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialog(stringId)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<CertificateCreateView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * SkipStrategy again: the text reaches only views attached at this moment and is never
     * replayed, unlike showMessageDialog above, which is queued.
     */
    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialogThis(text)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<CertificateCreateView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: CertificateCreateView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * No argument and SkipStrategy, so with no view attached this call has no lasting effect at
     * all.
     */
    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialogWithLink()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<CertificateCreateView>(
            "showMessageDialogWithLink",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CertificateCreateView) {
            view.showMessageDialogWithLink()
        }
    }
}
