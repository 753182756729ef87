/*
 * Records every call made on EmployeeCardView and forwards it to each attached view, so that views
 * attaching later can be brought up to date. Each override builds a command object, hands it to
 * the Moxy command queue through beforeApply, calls the same method on every view in mViews if any
 * are attached, then calls afterApply. Each inner command class keeps the call's arguments and
 * replays them through apply. Commands tagged with AddToEndStrategy stay queued and are replayed
 * when a view attaches; the two SkipStrategy commands reach only views attached at call time.
 */
package ru.taltenia.obs.ui.main.other.employee.card

import android.graphics.Bitmap
import androidx.annotation.StringRes
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.network.responses.Employees
import ru.taltenia.domain.entities.qr.QrData

class `EmployeeCardView$$State` : MvpViewState<EmployeeCardView>(), EmployeeCardView {

    override fun setEmployeeData(agent: Employees) {
        val command = SetEmployeeDataCommand(agent)
        // beforeApply runs before the hasNotView check, so the command is queued by its strategy
        // even when no view is attached; that is what lets it be replayed later.
        mViewCommands.beforeApply(command)

        // With no view attached the call ends here and afterApply is not called for this command.
        if (hasNotView()) return

        for (view in mViews) {
            view.setEmployeeData(agent)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the Employees reference under AddToEndStrategy, so each call adds a new entry and an
     * attaching view receives every setEmployeeData call in order, not just the last one.
     */
    inner class SetEmployeeDataCommand internal constructor(val agent: Employees) : ViewCommand<EmployeeCardView>(
        "setEmployeeData",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: EmployeeCardView) {
            view.setEmployeeData(agent)
        }
    }

    override fun setQrCodeImage(
        typeOfLink: QrData.Type,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        // The queued command holds the bitmap, so it stays referenced for as long as the command
        // stays in the queue.
        val command = SetQrCodeImageCommand(typeOfLink, giftyonDeeplink, link, shareQRImage)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setQrCodeImage(
                typeOfLink,
                giftyonDeeplink,
                link,
                shareQRImage
            )
        }
        mViewCommands.afterApply(command)
    }

    inner class SetQrCodeImageCommand internal constructor(
        val typeOfLink: QrData.Type,
        val giftyonDeeplink: String,
        val link: String,
        val shareQRImage: Bitmap
    ) :
        ViewCommand<EmployeeCardView>("setQrCodeImage", AddToEndStrategy::class.java) {
        override fun apply(view: EmployeeCardView) {
            view.setQrCodeImage(typeOfLink, giftyonDeeplink, link, shareQRImage)
        }
    }

    /**
     * closeActivity is queued with AddToEndStrategy like the others, so a view that attaches after
     * this call also receives closeActivity when the queue is replayed.
     */
    override fun closeActivity() {
        val command = CloseActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.closeActivity()
        }
        mViewCommands.afterApply(command)
    }

    inner class CloseActivityCommand internal constructor() :
        ViewCommand<EmployeeCardView>("closeActivity", AddToEndStrategy::class.java) {
        override fun apply(view: EmployeeCardView) {
            view.closeActivity()
        }
    }

    /**
     * showLoading and hideLoading are separate queued commands; replay runs them in call order, so
     * a reattached view ends in whichever state was set last.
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

    inner class ShowLoadingCommand internal constructor() :
        ViewCommand<EmployeeCardView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: EmployeeCardView) {
            view.showLoading()
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideLoading()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideLoadingCommand internal constructor() :
        ViewCommand<EmployeeCardView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: EmployeeCardView) {
            view.hideLoading()
        }
    }

    /**
     * The command stores the string resource id rather than resolved text, so the view resolves it
     * when the command is applied.
     */
    override fun showToastMessage(@StringRes stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastMessage(stringId)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowToastMessageCommand internal constructor(@StringRes val stringId: Int) :
        ViewCommand<EmployeeCardView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: EmployeeCardView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * Text overload of showToastMessage; its command class carries the suffix 1 to keep it apart
     * from the resource-id version while both use the same tag.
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

    inner class ShowToastMessage1Command internal constructor(val message: String) :
        ViewCommand<EmployeeCardView>(
            "showToastMessage",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: EmployeeCardView) {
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

    inner class ShowCustomToastCommand internal constructor(val message: String) :
        ViewCommand<EmployeeCardView>(
            "showCustomToast",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: EmployeeCardView) {
            view.showCustomToast(message)
        }
    }

    override fun showMessageDialog(@StringRes stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialog(stringId)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageDialogCommand internal constructor(@StringRes val stringId: Int) :
        ViewCommand<EmployeeCardView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: EmployeeCardView) {
            view.showMessageDialog(stringId)
        }
    }

    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialogThis(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps this command out of the queue, so the dialog reaches only views attached
     * at the moment of the call and is never replayed; with no view attached it is lost.
     */
    inner class ShowMessageDialogThisCommand internal constructor(val text: String) :
        ViewCommand<EmployeeCardView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: EmployeeCardView) {
            view.showMessageDialogThis(text)
        }
    }

    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialogWithLink()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy like the text dialog: it is not queued and goes only to views attached at
     * call time.
     */
    inner class ShowMessageDialogWithLinkCommand internal constructor() :
        ViewCommand<EmployeeCardView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: EmployeeCardView) {
            view.showMessageDialogWithLink()
        }
    }

}
