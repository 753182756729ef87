/*
 * Tells Moxy how to create and assign PurchaseActivity's presenter field: getPresenterFields
 * returns one PresenterField, whose providePresenter calls the activity's provide() and whose bind
 * casts the result to PurchasePresenter and stores it in the presenter property.
 */
package ru.taltenia.obs.ui.main.other.purchase

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.taltenia.obs.ui.main.purchase.PurchasePresenter
import java.util.ArrayList

class `PurchaseActivity$$PresentersBinder` : moxy.PresenterBinder<PurchaseActivity>() {

    override fun getPresenterFields(): List<PresenterField<PurchaseActivity>> {
        val list = ArrayList<PresenterField<PurchaseActivity>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<PurchaseActivity>(
        "presenter",
        null,
        PurchasePresenter::class.java
    ) {

        override fun bind(target: PurchaseActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PurchasePresenter
        }

        override fun providePresenter(delegateTarget: PurchaseActivity): MvpPresenter<*> {
            return delegateTarget.provide()
        }
    }
}
