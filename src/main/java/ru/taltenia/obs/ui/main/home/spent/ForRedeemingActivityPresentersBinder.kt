/*
 * Tells Moxy how to create and store this activity's presenter, through a single field tagged
 * "presenter" of class ForRedeemingPresenter. Moxy asks that field for a new instance via
 * providePresenter, which defers to the activity's Dagger-backed provide(). Moxy then passes the
 * instance to bind, which casts it and writes it into the activity's presenter property.
 */
package ru.taltenia.obs.ui.main.home.spent

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ForRedeemingActivity$$PresentersBinder` : moxy.PresenterBinder<ForRedeemingActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ForRedeemingActivity>> {
        val presenterFields: MutableList<PresenterField<ForRedeemingActivity>> =
            ArrayList(1)
        presenterFields.add(
            PresenterBinder(
            )
        )
        return presenterFields
    }


    inner class PresenterBinder : PresenterField<ForRedeemingActivity>(
        "presenter",
        null,
        ForRedeemingPresenter::class.java
    ) {

        override fun bind(
            target: ForRedeemingActivity,
            presenter: MvpPresenter<*>
        ) {
            target.presenter =
                presenter as ForRedeemingPresenter
        }

        override fun providePresenter(delegated: ForRedeemingActivity): MvpPresenter<*> {
            return delegated.provide()
        }
    }

}
