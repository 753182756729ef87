/*
 * Connects the presenter field to Moxy: providePresenter hands Moxy the instance built by
 * SettingsActivity.provide(), and bind casts it and stores it in the activity's presenter field.
 */
package ru.taltenia.obs.ui.main.settings

import moxy.MvpPresenter

class `SettingsActivity$$PresentersBinder` : moxy.PresenterBinder<SettingsActivity>() {

    inner class PresenterBinder : moxy.presenter.PresenterField<SettingsActivity>("presenter", null, SettingsPresenter::class.java) {

        override fun bind(target: SettingsActivity, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as SettingsPresenter
        }

        override fun providePresenter(delegated: SettingsActivity) = delegated.provide()
    }

    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<SettingsActivity>> = mutableListOf(
        PresenterBinder()
    )
}
