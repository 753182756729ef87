/*
 * Connects InvoicesActivity's presenter field to Moxy: it lists one presenter field, creates the
 * presenter through the activity and assigns the instance back with a cast.
 */
package ru.taltenia.obs.ui.main.other.invoice.list

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InvoicesActivity$$PresentersBinder` : moxy.PresenterBinder<InvoicesActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<InvoicesActivity>> {
        val presenterFields: MutableList<PresenterField<InvoicesActivity>> = ArrayList(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<InvoicesActivity>(
        "presenter", null, InvoicesPresenter::class.java
    ) {
        override fun bind(activity: InvoicesActivity, presenter: MvpPresenter<*>) {
            activity.presenter = presenter as InvoicesPresenter
        }

        override fun providePresenter(activity: InvoicesActivity): MvpPresenter<*> =
            activity.provide()

    }
}
