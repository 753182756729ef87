/*
 * Moxy reads this binder to fill CertificateCreateActivity's presenter field when the activity's
 * delegate is created. getPresenterFields returns one PresenterField. Moxy calls its
 * providePresenter only when its store holds no presenter for the field's tag. It then calls bind
 * with whichever presenter it holds, so a recreated activity gets the same instance back.
 */
package ru.taltenia.obs.ui.main.other.certificate;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Binds the single "presenter" field of CertificateCreateActivity to the presenter that the activity's
 * provide method builds.
 */
public class CertificateCreateActivity$$PresentersBinder extends moxy.PresenterBinder<CertificateCreateActivity> {
    @Override
    public List<PresenterField<? super CertificateCreateActivity>> getPresenterFields() {
        // Capacity 1 matches the single field added below.
        List<PresenterField<? super CertificateCreateActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<CertificateCreateActivity> {
        public PresenterBinder() {
            // A null tag here lets Moxy fall back to its default tag for this field.
            super("presenter", null, CertificateCreatePresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(CertificateCreateActivity targetView) {
            // Calls the activity's provide(), so the injected provider there must already be set
            // when Moxy asks.
            return targetView.provide();
        }

        @Override
        public void bind(CertificateCreateActivity target, MvpPresenter presenter) {
            // Assigns straight to the field, which is why it is internal and not private.
            target.presenter = (CertificateCreatePresenter) presenter;
        }
    }
}
