/*
 * Connects MainActivity's presenter field to Moxy. It lists one PresenterField named presenter,
 * gets the instance from the activity's provide(), and assigns it back to that field.
 */
package ru.taltenia.obs.ui.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MainActivity$$PresentersBinder` : moxy.PresenterBinder<MainActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MainActivity>> =
        mutableListOf<PresenterField<in MainActivity>>().apply { add(PresenterBinder()) }

    inner class PresenterBinder : PresenterField<MainActivity>(
        "presenter", null, MainPresenter::class.java
    ) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MainPresenter
        }

        override fun providePresenter(target: MainActivity): MvpPresenter<*> {
            return target.provide()
        }
    }
}
