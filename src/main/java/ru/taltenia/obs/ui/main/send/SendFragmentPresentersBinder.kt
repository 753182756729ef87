/*
 * Tells Moxy how to create and assign SendFragment's single presenter field: providePresenter
 * defers to the fragment's provide(), and bind stores the result in target.presenter.
 */
package ru.taltenia.obs.ui.main.send

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Класс создания и доступа к презентреу [SendPresenter]
 */
class `SendFragment$$PresentersBinder` : moxy.PresenterBinder<SendFragment>() {

    override fun getPresenterFields(): List<PresenterField<SendFragment>> {
        return buildList(1) {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<SendFragment>("presenter", null, SendPresenter::class.java) {

        override fun bind(target: SendFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a SendPresenter.
            target.presenter = presenter as SendPresenter
        }

        override fun providePresenter(target: SendFragment): MvpPresenter<*> {
            return target.provide()
        }
    }
}
