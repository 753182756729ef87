/*
 * Connects RightsFragment's presenter property to Moxy. Its single PresenterField, named
 * "presenter", builds the presenter through the fragment's provide() and writes the instance back
 * into the fragment.
 */
package ru.taltenia.obs.ui.main.history.rights

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RightsFragment$$PresentersBinder` : moxy.PresenterBinder<RightsFragment>() {

    inner class PresenterBinder : PresenterField<RightsFragment>(
            "presenter", null, RightsPresenter::class.java
    ) {

        override fun bind(target: RightsFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing in the RightsPresenter that this field declared and
            // provided.
            target.presenter = presenter as RightsPresenter
        }

        override fun providePresenter(delegateTarget: RightsFragment) = delegateTarget.provide()
    }

    override fun getPresenterFields(): MutableList<PresenterField<RightsFragment>> = ArrayList<PresenterField<RightsFragment>>(1)
            .apply { add(PresenterBinder()) }
}
