/*
 * Connects EmployeeCardActivity to its presenter through one presenter field named "presenter".
 * The presenter comes from the activity's provide() and is stored back into the activity's field.
 */
package ru.taltenia.obs.ui.main.other.employee.card

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EmployeeCardActivity$$PresentersBinder` : moxy.PresenterBinder<EmployeeCardActivity>() {
    inner class PresenterBinder :
        PresenterField<EmployeeCardActivity>(
            "presenter", null, EmployeeCardPresenter::class.java
        ) {
        override fun bind(target: EmployeeCardActivity, presenter: MvpPresenter<*>) {
            target.presenter =
                presenter as EmployeeCardPresenter
        }

        /**
         * Returns the activity's provide(), so the presenter comes from the injected Dagger
         * provider.
         */
        override fun providePresenter(delegated: EmployeeCardActivity): MvpPresenter<*> {
            return delegated.provide()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<EmployeeCardActivity>> {
        val presenterFields = ArrayList<PresenterField<EmployeeCardActivity>>(1)
        presenterFields.add(
            PresenterBinder()
        )
        return presenterFields
    }
}
