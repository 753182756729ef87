/*
 * Moxy binder for the activity: it declares one presenter field, creates its value through the
 * activity's provide(), and writes the presenter back into the activity's presenter property.
 */
package ru.taltenia.obs.ui.main.general.scanner.gallery

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ScannerFromGalleryActivity$$PresentersBinder` : moxy.PresenterBinder<ScannerFromGalleryActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ScannerFromGalleryActivity>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ScannerFromGalleryActivity>(
        "presenter",
        null,
        ScannerFromGalleryPresenter::class.java
    ) {
        override fun bind(`object`: ScannerFromGalleryActivity, presenter: MvpPresenter<*>?) {
            // The cast holds because providePresenter returns what provide() builds, a
            // ScannerFromGalleryPresenter.
            `object`.presenter = presenter as ScannerFromGalleryPresenter
        }

        override fun providePresenter(`object`: ScannerFromGalleryActivity): MvpPresenter<*> {
            return `object`.provide()
        }
    }
}
