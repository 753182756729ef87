/*
 * Tells Moxy how to fill MessagesActivity's single presenter field, tagged "presenter" and typed
 * MessagesPresenter, by asking the activity for an instance and assigning it back.
 */
package ru.taltenia.obs.ui.main.home.card.messages

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MessagesActivity$$PresentersBinder` : moxy.PresenterBinder<MessagesActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<MessagesActivity>> {
        val presenters = ArrayList<PresenterField<MessagesActivity>>(1)
        PresenterBinder().apply {
            presenters.add(this)
        }
        return presenters
    }

    inner class PresenterBinder : PresenterField<MessagesActivity>("presenter", null, MessagesPresenter::class.java) {
        override fun providePresenter(delegateTo: MessagesActivity): MvpPresenter<*> {
            // The instance comes from the activity's injected provider.
            return delegateTo.provide()
        }

        override fun bind(delegateTo: MessagesActivity, presenter: MvpPresenter<*>) {
            delegateTo.presenter = presenter as MessagesPresenter
        }
    }
}
