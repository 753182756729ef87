/*
 * Tells Moxy that EmployeeActivity has one presenter field, named presenter and with no tag. Moxy
 * gets the instance from the activity's provide() method and writes the presenter back into that
 * field.
 */
package ru.taltenia.obs.ui.main.other.employee

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EmployeeActivity$$PresentersBinder` : moxy.PresenterBinder<EmployeeActivity>() {

    inner class PresenterBinder : PresenterField<EmployeeActivity>
        ("presenter", null, EmployeePresenter::class.java) {

        override fun bind(target: EmployeeActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EmployeePresenter
        }

        override fun providePresenter(target: EmployeeActivity): MvpPresenter<*> {
            return target.provide()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<EmployeeActivity>> {
        // Returns a new one-entry list on each call, holding a fresh PresenterBinder.
        return MutableList(1){
        PresenterBinder()
        }
    }
}
