/*
 * Tells Moxy which field of AgentActivity holds the presenter and how that presenter is created
 * and assigned. Creation goes through the activity's provide(), and bind casts the result and
 * stores it in the presenter field.
 */
package ru.taltenia.obs.ui.main.home.card.agent

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AgentActivity$$PresentersBinder` : moxy.PresenterBinder<AgentActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<AgentActivity>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<AgentActivity>(
            "presenter", null, AgentPresenter::class.java) {

        override fun bind(target: AgentActivity, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as AgentPresenter
        }

        override fun providePresenter(delegateObject: AgentActivity): MvpPresenter<*> {
            return delegateObject.provide()
        }
    }
}
