/*
 * Lets Moxy attach ScannerActivity's presenter. getPresenterFields reports the one field,
 * providePresenter obtains an instance from the activity, and bind stores it back into that field.
 * The list is built anew on each call and sized for exactly one entry.
 */
package ru.taltenia.obs.ui.main.general.scanner;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Binds the single "presenter" field of ScannerActivity to the presenter that the activity's
 * provide method builds.
 */
public class ScannerActivity$$PresentersBinder extends moxy.PresenterBinder<ScannerActivity> {
    @Override
    public List<PresenterField<? super ScannerActivity>> getPresenterFields() {
        List<PresenterField<? super ScannerActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<ScannerActivity> {
        public PresenterBinder() {
            // A null tag here lets Moxy fall back to its default tag for this field.
            super("presenter", null, ScannerPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(ScannerActivity targetView) {
            // Goes through provide(), so the activity's Dagger Provider must already be injected
            // when Moxy asks for a presenter.
            return targetView.provide();
        }

        @Override
        public void bind(ScannerActivity target, MvpPresenter presenter) {
            // Assigns straight to the field, which is why it is internal and not private.
            target.presenter = (ScannerPresenter) presenter;
        }
    }
}
