/*
 * Stands between QrPresenter and the attached QrActivity instances. Each view method wraps its
 * arguments in a command, passes it to the command queue, then calls the same method on every
 * attached view. Commands kept by their strategy are replayed when a view attaches later, so a
 * recreated screen still receives its state. Besides setQrCode it covers the loading, toast and
 * dialog methods that QrView inherits from BaseView.
 */
package ru.taltenia.obs.ui.main.home.card.qr

import android.graphics.Bitmap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

// This is mocking class. Don't edit it manually!
class `QrView$$State` : MvpViewState<QrView>(), QrView {

   override fun setQrCode(bitmap: Bitmap) {
      val command = SetQrCodeCommand(bitmap)
      // beforeApply runs before the view check, so the strategy can queue the command even when no
      // view is attached.
      mViewCommands.beforeApply(command)
      // With no view attached the call ends here. An AddToEndStrategy command stays queued and
      // reaches the next view that attaches, while a SkipStrategy command is lost.
      if (hasNotView()) {
         return
      }
      mViews.forEach { it.setQrCode(bitmap) }
      mViewCommands.afterApply(command)
   }

   /**
    * Loading commands also use AddToEndStrategy, so a showLoading followed by hideLoading is
    * replayed to a new view as that same pair.
    */
   override fun showLoading() {
      val command = ShowLoadingCommand()
      mViewCommands.beforeApply(command)
      if (hasNotView()) {
         return
      }
      mViews.forEach { it.showLoading() }
      mViewCommands.afterApply(command)
   }

   override fun hideLoading() {
      val command = HideLoadingCommand()
      mViewCommands.beforeApply(command)
      if (hasNotView()) {
         return
      }
      mViews.forEach { it.hideLoading() }
      mViewCommands.afterApply(command)
   }

   override fun showToastMessage(stringId: Int) {
      val command = ShowToastMessageCommand(stringId)
      mViewCommands.beforeApply(command)
      if (hasNotView()) {
         return
      }
      mViews.forEach { it.showToastMessage(stringId) }
      mViewCommands.afterApply(command)
   }

   override fun showToastMessage(message: String) {
      val command = ShowToastMessage1Command(message)
      mViewCommands.beforeApply(command)
      if (hasNotView()) {
         return
      }
      mViews.forEach { it.showToastMessage(message) }
      mViewCommands.afterApply(command)
   }

   override fun showCustomToast(message: String) {
      val command = ShowCustomToastCommand(message)
      mViewCommands.beforeApply(command)
      if (hasNotView()) {
         return
      }
      mViews.forEach { it.showCustomToast(message) }
      mViewCommands.afterApply(command)
   }

   override fun showMessageDialog(stringId: Int) {
      val command = ShowMessageDialogCommand(stringId)
      mViewCommands.beforeApply(command)
      if (hasNotView()) {
         return
      }
      mViews.forEach { it.showMessageDialog(stringId) }
      mViewCommands.afterApply(command)
   }

   override fun showMessageDialogThis(text: String) {
      val command = ShowMessageDialogThisCommand(text)
      mViewCommands.beforeApply(command)
      if (hasNotView()) {
         return
      }
      mViews.forEach { it.showMessageDialogThis(text) }
      mViewCommands.afterApply(command)
   }

   override fun showMessageDialogWithLink() {
      val command = ShowMessageDialogWithLinkCommand()
      mViewCommands.beforeApply(command)
      if (hasNotView()) {
         return
      }
      mViews.forEach { it.showMessageDialogWithLink() }
      mViewCommands.afterApply(command)
   }

   /**
    * AddToEndStrategy appends every call to the queue. If setQrCode runs twice, a newly attached
    * view receives both bitmaps in call order.
    */
   inner class SetQrCodeCommand(
      val bitmap: Bitmap
   ): ViewCommand<QrView>("setQrCode", AddToEndStrategy::class.java) {
      override fun apply(view: QrView) {
         view.setQrCode(bitmap)
      }
   }

   inner class ShowLoadingCommand : ViewCommand<QrView>("showLoading", AddToEndStrategy::class.java) {
      override fun apply(view: QrView) {
         view.showLoading()
      }
   }

   inner class HideLoadingCommand : ViewCommand<QrView>("hideLoading", AddToEndStrategy::class.java) {
      override fun apply(view: QrView) {
         view.hideLoading()
      }
   }

   inner class ShowToastMessageCommand(
      val stringId: Int
   ): ViewCommand<QrView>("showToastMessage", AddToEndStrategy::class.java) {
      override fun apply(view: QrView) {
         view.showToastMessage(stringId)
      }
   }

   /**
    * Shares the tag showToastMessage with ShowToastMessageCommand. The suffix 1 separates the
    * String overload from the Int one.
    */
   inner class ShowToastMessage1Command(
      val message: String
   ): ViewCommand<QrView>("showToastMessage", AddToEndStrategy::class.java) {
      override fun apply(view: QrView) {
         view.showToastMessage(message)
      }
   }

   inner class ShowCustomToastCommand(
      val message: String
   ): ViewCommand<QrView>("showCustomToast", AddToEndStrategy::class.java) {
      override fun apply(view: QrView) {
         view.showCustomToast(message)
      }
   }

   inner class ShowMessageDialogCommand(
      val stringId: Int
   ): ViewCommand<QrView>("showMessageDialog", AddToEndStrategy::class.java) {
      override fun apply(view: QrView) {
         view.showMessageDialog(stringId)
      }
   }

   /**
    * SkipStrategy never queues the command. A dialog text sent while no view is attached is
    * dropped and not shown on reattach.
    */
   inner class ShowMessageDialogThisCommand(
      val text: String
   ): ViewCommand<QrView>("showMessageDialogThis", SkipStrategy::class.java) {
      override fun apply(view: QrView) {
         view.showMessageDialogThis(text)
      }
   }

   /**
    * Dropped the same way as ShowMessageDialogThisCommand when no view is attached.
    */
   inner class ShowMessageDialogWithLinkCommand : ViewCommand<QrView>("showMessageDialogWithLink", SkipStrategy::class.java) {
      override fun apply(view: QrView) {
         view.showMessageDialogWithLink()
      }
   }
}
