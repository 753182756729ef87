/*
 * Tells Moxy how to fill QrActivity's presenter field. It registers a single entry named presenter
 * with no tag, whose instance comes from the activity's provide() and is cast back to QrPresenter
 * when bound.
 */
package ru.taltenia.obs.ui.main.home.card.qr

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// This is mocking class. Don't edit it manually!
class `QrActivity$$PresentersBinder` : PresenterBinder<QrActivity>() {

   override fun getPresenterFields(): MutableList<PresenterField<QrActivity>> = mutableListOf<PresenterField<QrActivity>>().apply {
      add(PresenterBinder())
   }

   inner class PresenterBinder : PresenterField<QrActivity>(
      "presenter",
      null,
      QrPresenter::class.java
   ) {
      override fun bind(`object`: QrActivity, presenter: MvpPresenter<*>) {
         `object`.presenter = presenter as QrPresenter
      }

      override fun providePresenter(`object`: QrActivity): MvpPresenter<*> {
         return `object`.provide()
      }
   }
}
