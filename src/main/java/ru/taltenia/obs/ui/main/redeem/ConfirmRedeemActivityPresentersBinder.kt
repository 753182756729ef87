/*
 * Tells Moxy that ConfirmRedeemActivity has one presenter field, named presenter, with no tag and
 * of type ConfirmRedeemPresenter. The activity's provide() creates the presenter, and bind writes
 * it back into that field.
 */
package ru.taltenia.obs.ui.main.redeem

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ConfirmRedeemActivity$$PresentersBinder` : moxy.PresenterBinder<ConfirmRedeemActivity>() {

    override fun getPresenterFields() = mutableListOf<PresenterField<ConfirmRedeemActivity>>(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<ConfirmRedeemActivity>(
        "presenter", null, ConfirmRedeemPresenter::class.java
    ) {

        override fun bind(target: ConfirmRedeemActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ConfirmRedeemPresenter
        }

        override fun providePresenter(delegateTarget: ConfirmRedeemActivity) =
            delegateTarget.provide()
    }
}
