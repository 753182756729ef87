/*
 * Moxy presenter binder for TemplateCardActivity: declares one presenter field, creates the
 * presenter through the activity's provide() and assigns it to activity.presenter.
 */
package ru.taltenia.obs.ui.main.home.card

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TemplateCardActivity$$PresentersBinder`: moxy.PresenterBinder<TemplateCardActivity>() {
	override fun getPresenterFields(): MutableList<PresenterField<TemplateCardActivity>> {
		// Capacity 1 matches the single field added below.
		val presenters = ArrayList<PresenterField<TemplateCardActivity>>(1)
		presenters.add(PresenterBinder())
		return presenters
	}
	
	/**
	 * Field tag "presenter" with a null presenter id, typed as TemplateCardPresenter.
	 */
	inner class PresenterBinder: PresenterField<TemplateCardActivity>("presenter", null, TemplateCardPresenter::class.java) {
		override fun bind(target: TemplateCardActivity, presenter: MvpPresenter<*>) {
			// A presenter of any other class throws ClassCastException at this cast.
			target.presenter = presenter as TemplateCardPresenter
		}
		
		override fun providePresenter(delegateTag: TemplateCardActivity): MvpPresenter<*> {
			return delegateTag.provide()
		}
	}
}
