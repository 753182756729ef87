/*
 * Tells moxy how to fill PresentActivity's presenter field. It declares one PresenterField with
 * tag "presenter" and class PresentPresenter, takes the instance from the activity's provide(),
 * and casts it into target.presenter.
 */
package ru.taltenia.obs.ui.main.other.present;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PresentActivity$$PresentersBinder extends moxy.PresenterBinder<PresentActivity> {
    @Override
    public List<PresenterField<? super PresentActivity>> getPresenterFields() {
        List<PresenterField<? super PresentActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<PresentActivity> {
        public PresenterBinder() {
            super("presenter", null, PresentPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(PresentActivity targetView) {
            // provide() reads the injected provider, so the activity must be injected before this
            // runs.
            return targetView.provide();
        }

        @Override
        public void bind(PresentActivity target, MvpPresenter presenter) {
            target.presenter = (PresentPresenter) presenter;
        }
    }
}
