/*
 * Lets Moxy create and attach the activity's only presenter: the single field binder gets a
 * TermsOfUsePresenter from the activity's provide() and stores it in the activity's presenter
 * field.
 */
package ru.taltenia.obs.ui.auth.terms

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TermsOfUseActivity$$PresentersBinder` : moxy.PresenterBinder<TermsOfUseActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<TermsOfUseActivity>> {
        return arrayListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<TermsOfUseActivity>("presenter", null, TermsOfUsePresenter::class.java) {
        override fun providePresenter(delegateTarget: TermsOfUseActivity): MvpPresenter<*> {
            return delegateTarget.provide()
        }

        override fun bind(target: TermsOfUseActivity, presenter: MvpPresenter<*>) {
            // The cast throws if any other presenter type arrives.
            target.presenter = presenter as TermsOfUsePresenter
        }
    }

}
