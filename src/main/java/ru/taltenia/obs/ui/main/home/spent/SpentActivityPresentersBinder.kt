/*
 * Tells Moxy how to fill SpentActivity's presenter field. There is one PresenterField with no tag,
 * and its presenter is built by the activity's provide(). The presenter is bound back with a cast,
 * which holds because the field is declared with SpentPresenter's class.
 */
package ru.taltenia.obs.ui.main.home.spent

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SpentActivity$$PresentersBinder` : moxy.PresenterBinder<SpentActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<SpentActivity>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SpentActivity>("presenter", null, SpentPresenter::class.java) {
        override fun bind(target: SpentActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SpentPresenter
        }
        override fun providePresenter(delegated: SpentActivity): SpentPresenter {
            return delegated.provide()
        }
    }
}
