/*
 * Tells Moxy that EditDescriptionActivity has one presenter field, "presenter", with no tag and of
 * type EditDescriptionPresenter. Creation is delegated to the activity's provide(), and bind
 * writes the resulting instance back into that field.
 */
package ru.taltenia.obs.ui.main.home.card.description

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EditDescriptionActivity$$PresentersBinder` : moxy.PresenterBinder<EditDescriptionActivity>() {

	override fun getPresenterFields(): MutableList<PresenterField<EditDescriptionActivity>> = mutableListOf(PresenterBinder())

	inner class PresenterBinder : PresenterField<EditDescriptionActivity>("presenter", null, EditDescriptionPresenter::class.java) {
		override fun bind(target: EditDescriptionActivity, presenter: MvpPresenter<*>) { target.presenter = presenter as EditDescriptionPresenter }

		override fun providePresenter(delegateTo: EditDescriptionActivity): MvpPresenter<*> = delegateTo.provide()
	}

}
