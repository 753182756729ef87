/*
 * Turns a CompoundButton's checked changes into a stream of Booleans through a PublishSubject, so
 * subscribers see only changes made after they subscribe.
 */
package ru.taltenia.core_ui.utils

import android.widget.CompoundButton

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxOnCheckedChangeListener : CompoundButton.OnCheckedChangeListener {

    private var subject = PublishSubject.create<Boolean>()

    /**
     * Replaces the button's current listener, and the subject is reused, so several buttons feed
     * one stream.
     */
    fun observe(compoundButton: CompoundButton): Observable<Boolean> {
        compoundButton.setOnCheckedChangeListener(this)
        return subject
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        subject.onNext(isChecked)
    }
}
