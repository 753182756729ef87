/*
 * Stands between EditDescriptionPresenter and the activity: each method of EditDescriptionView,
 * and those it inherits, is wrapped in a command object, recorded in mViewCommands and then
 * forwarded to every attached view. When no view is attached the method returns right after
 * recording, so a view that attaches later can still receive stored commands. Every method follows
 * the same order: build the command, beforeApply, return early when viewless, call each view, then
 * afterApply.
 */
package ru.taltenia.obs.ui.main.home.card.description

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

class `EditDescriptionView$$State` : MvpViewState<EditDescriptionView>(), EditDescriptionView {
	override fun setEditDescriptionLayoutError(stringId: Int) {
		val command = SetEditDescriptionLayoutErrorCommand(stringId)
		// beforeApply lets the command's strategy decide whether it is kept in the queue; with
		// AddToEndStrategy it is appended.
		mViewCommands.beforeApply(command)

		// Returning here skips both the direct call and afterApply, though the command may already
		// sit in the queue from beforeApply.
		if (hasNotView()) return

		// mViews can hold more than one view, and each receives the same call.
		for (view in mViews) {
			view.setEditDescriptionLayoutError(stringId)
		}

		// afterApply lets the strategy adjust the queue once the call has reached the views.
		mViewCommands.afterApply(command)
	}

	override fun finishActivity() {
		val command = FinishActivityCommand()
		mViewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in mViews) {
			view.finishActivity()
		}

		mViewCommands.afterApply(command)
	}

	override fun showLoading() {
		val command = ShowLoadingCommand()
		mViewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in mViews) {
			view.showLoading()
		}

		mViewCommands.afterApply(command)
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

	override fun showToastMessage(stringId: Int) {
		val command = ShowToastMessageCommand(stringId)
		mViewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in mViews) {
			view.showToastMessage(stringId)
		}

		mViewCommands.afterApply(command)
	}

	override fun showToastMessage(message: String) {
		// Named with a 1 because showToastMessage is overloaded; the String version needs a class
		// distinct from ShowToastMessageCommand while both share the "showToastMessage" tag.
		val command = ShowToastMessage1Command(message)
		mViewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in mViews) {
			view.showToastMessage(message)
		}

		mViewCommands.afterApply(command)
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

	override fun showMessageDialog(stringId: Int) {
		val command = ShowMessageDialogCommand(stringId)
		mViewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in mViews) {
			view.showMessageDialog(stringId)
		}

		mViewCommands.afterApply(command)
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
	 * SkipStrategy keeps this command out of the queue, so it only reaches views attached at the
	 * moment of the call and is never replayed.
	 */
	inner class ShowMessageDialogWithLinkCommand : ViewCommand<EditDescriptionView>("showMessageDialogWithLink", SkipStrategy::class.java) {
		override fun apply(view: EditDescriptionView) {
			view.showMessageDialogWithLink()
		}
	}

	/**
	 * Also under SkipStrategy, unlike ShowMessageDialogCommand below, so a text dialog requested
	 * while no view is attached is dropped, whereas the string-resource version is kept and
	 * replayed.
	 */
	inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<EditDescriptionView>("showMessageDialogThis", SkipStrategy::class.java) {
		override fun apply(view: EditDescriptionView) {
			view.showMessageDialogThis(text)
		}
	}

	inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<EditDescriptionView>("showMessageDialog", AddToEndStrategy::class.java) {
		override fun apply(view: EditDescriptionView) {
			view.showMessageDialog(stringId)
		}
	}

	inner class ShowCustomToastCommand(val message: String) : ViewCommand<EditDescriptionView>("showCustomToast", AddToEndStrategy::class.java) {
		override fun apply(view: EditDescriptionView) {
			view.showCustomToast(message)
		}
	}

	inner class ShowToastMessage1Command(val message: String) : ViewCommand<EditDescriptionView>("showToastMessage", AddToEndStrategy::class.java) {
		override fun apply(view: EditDescriptionView) {
			view.showToastMessage(message)
		}
	}

	inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<EditDescriptionView>("showToastMessage", AddToEndStrategy::class.java) {
		override fun apply(view: EditDescriptionView) {
			view.showToastMessage(stringId)
		}
	}

	inner class HideLoadingCommand : ViewCommand<EditDescriptionView>("hideLoading", AddToEndStrategy::class.java) {
		override fun apply(view: EditDescriptionView) {
			view.hideLoading()
		}
	}

	inner class ShowLoadingCommand : ViewCommand<EditDescriptionView>("showLoading", AddToEndStrategy::class.java) {
		override fun apply(view: EditDescriptionView) {
			view.showLoading()
		}
	}

	/**
	 * Kept with AddToEndStrategy, so a finish requested while no view is attached runs when the
	 * next view attaches.
	 */
	inner class FinishActivityCommand : ViewCommand<EditDescriptionView>("finishActivity", AddToEndStrategy::class.java) {
		override fun apply(view: EditDescriptionView) {
			view.finishActivity()
		}
	}

	/**
	 * Stores stringId so the same error text can be applied again to a view that attaches later,
	 * such as one recreated after rotation.
	 */
	inner class SetEditDescriptionLayoutErrorCommand(val stringId: Int) : ViewCommand<EditDescriptionView>("setEditDescriptionLayoutError", AddToEndStrategy::class.java) {
		override fun apply(view: EditDescriptionView) {
			view.setEditDescriptionLayoutError(stringId)
		}
	}
}
