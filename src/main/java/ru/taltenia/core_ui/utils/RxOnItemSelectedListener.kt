/*
 * Turns a Spinner's item selections into a stream of positions through a PublishSubject.
 */
package ru.taltenia.core_ui.utils

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxOnItemSelectedListener : AdapterView.OnItemSelectedListener {

    private var subject = PublishSubject.create<Int>()

    fun observe(spinner: Spinner): Observable<Int> {
        // Each observe call makes a fresh subject, so Observables returned earlier stop getting
        // positions without being completed.
        subject = PublishSubject.create()
        spinner.onItemSelectedListener = this
        return subject
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        subject.onNext(position)
    }

    /**
     * Clearing the selection emits nothing.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
