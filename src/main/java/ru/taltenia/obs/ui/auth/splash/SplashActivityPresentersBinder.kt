package ru.taltenia.obs.ui.auth.splash

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Tells the binding machinery that SplashActivity has one presenter field, named presenter, of
 * type SplashPresenter.
 */
class `SplashActivity$$PresentersBinder` : moxy.PresenterBinder<SplashActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<SplashActivity>> {
        val presenters: MutableList<PresenterField<SplashActivity>> = ArrayList(1)

        val presenterField = PresenterBinder()
        presenters.add(presenterField)

        return presenters
    }

    inner class PresenterBinder : PresenterField<SplashActivity>("presenter", null, SplashPresenter::class.java) {
        override fun bind(target: SplashActivity, presenter: MvpPresenter<*>?) {
            // Stores the presenter chosen by the library in the activity's lateinit field.
            target.presenter = presenter as SplashPresenter
        }

        /**
         * Creation goes through the activity's provide(), so the presenter comes from the injected
         * Provider rather than being built directly.
         */
        override fun providePresenter(target: SplashActivity): MvpPresenter<*> {
            return target.provide()
        }
    }
}
