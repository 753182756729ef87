/*
 * Tells Moxy how to obtain and attach the presenter for RightsCardActivity: a single field entry
 * named "presenter" with no tag builds the instance through the activity's own provide() and
 * writes it back into that activity.
 */
package ru.taltenia.obs.ui.main.history.rights.card

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RightsCardActivity$$PresentersBinder` : moxy.PresenterBinder<RightsCardActivity>() {

    override fun getPresenterFields(): List<PresenterField<RightsCardActivity>> {
        return ArrayList<PresenterField<RightsCardActivity>>(1)
            .apply {
                add(PresenterBinder())
            }
    }

    inner class PresenterBinder : PresenterField<RightsCardActivity>(
        "presenter",
        null,
        RightsCardPresenter::class.java
    ) {
        override fun bind(target: RightsCardActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RightsCardPresenter
        }

        /**
         * Goes through the activity so its injected Dagger provider builds the presenter instead
         * of a no-argument constructor.
         */
        override fun providePresenter(delegateTag: RightsCardActivity): MvpPresenter<*> {
            return delegateTag.provide()
        }
    }
}
