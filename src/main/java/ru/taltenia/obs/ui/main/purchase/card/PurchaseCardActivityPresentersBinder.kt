/*
 * Connects PurchaseCardActivity to Moxy: one PresenterField for the "presenter" field gets its
 * instance from the activity's provide() and writes the resolved presenter back onto the activity.
 */
package ru.taltenia.obs.ui.main.purchase.card

import moxy.MvpPresenter
import moxy.presenter.PresenterField

public class `PurchaseCardActivity$$PresentersBinder` : moxy.PresenterBinder<PurchaseCardActivity>() {
    inner class PresenterBinder : PresenterField<PurchaseCardActivity>("presenter", null, PurchaseCardPresenter::class.java) {
        override fun bind(activity: PurchaseCardActivity, presenter: MvpPresenter<*>) {
            activity.presenter = presenter as PurchaseCardPresenter
        }
        override fun providePresenter(activity: PurchaseCardActivity): MvpPresenter<*> {
            return activity.provide()
        }
    }
    override fun getPresenterFields(): MutableList<PresenterField<PurchaseCardActivity>> {
        val presenters = kotlin.collections.ArrayList<PresenterField<PurchaseCardActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
