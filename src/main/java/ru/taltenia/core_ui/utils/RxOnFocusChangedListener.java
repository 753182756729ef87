/*
 * Exposes a view's focus changes as an RxJava stream of booleans: true when the view gains focus,
 * false when it loses it.
 */
package ru.taltenia.core_ui.utils;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxOnFocusChangedListener implements View.OnFocusChangeListener {

    private PublishSubject<Boolean> subject;

    public Observable<Boolean> observe(View view) {
        // Each call makes a new subject, so observers of an earlier call get no more events. A
        // PublishSubject emits only changes made after subscribing, never the current focus state.
        subject = PublishSubject.create();
        view.setOnFocusChangeListener(this);
        return subject;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus events that arrive before observe() has ever run are dropped.
        if(subject != null) {
            subject.onNext(hasFocus);
        }
    }
}
