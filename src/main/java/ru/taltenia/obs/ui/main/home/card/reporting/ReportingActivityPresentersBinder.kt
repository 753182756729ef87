/*
 * Connects ReportingActivity to Moxy through exactly one presenter field, named "presenter", with
 * no tag. Its instance comes from the activity's provide() and is written back into the activity's
 * presenter property. The !! throws if Moxy passes null.
 */
package ru.taltenia.obs.ui.main.home.card.reporting

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ReportingActivity$$PresentersBinder` : moxy.PresenterBinder<ReportingActivity>() {

    inner class PresenterBinder : PresenterField<ReportingActivity>(
            "presenter",
            null,
            ReportingPresenter::class.java) {
        override fun bind(target: ReportingActivity, presenter: MvpPresenter<*>?) {
            target.presenter = (presenter as ReportingPresenter?)!!
        }

        override fun providePresenter(delegateTarget: ReportingActivity): MvpPresenter<*>? {
            return delegateTarget.provide()
        }
    }


    override fun getPresenterFields(): MutableList<PresenterField<ReportingActivity>> {
        val list = ArrayList<PresenterField<ReportingActivity>>(1)
        list.add(PresenterBinder())
        return list
    }
}
