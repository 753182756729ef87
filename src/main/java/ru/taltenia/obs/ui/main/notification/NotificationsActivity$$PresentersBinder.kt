/*
 * Lets Moxy fill the activity's presenter field: it reports a single field named "presenter" of
 * type NotificationsPresenter, gets new instances from the activity's provide(), and writes the
 * instance Moxy supplies back into that field by cast.
 */
package ru.taltenia.obs.ui.main.notification

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NotificationsActivity$$PresentersBinder` : moxy.PresenterBinder<NotificationsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in NotificationsActivity>> {
        val list = ArrayList<PresenterField<in NotificationsActivity>>(1)

        list.add(PresenterBinder())

        return list
    }

    inner class PresenterBinder : PresenterField<NotificationsActivity>("presenter", null, NotificationsPresenter::class.java) {
        override fun bind(target: NotificationsActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NotificationsPresenter
        }

        override fun providePresenter(delegated: NotificationsActivity) = delegated.provide()
    }

}
