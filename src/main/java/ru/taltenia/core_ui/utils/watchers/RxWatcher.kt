/*
 * Feeds EditText edits into an RxJava stream. The watcher registers itself on the field, converts
 * each new text with the subclass's convert and pushes the result into its own PublishSubject.
 * Observing a second field with the same instance adds that field to the same stream.
 */
package ru.taltenia.core_ui.utils.watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Emits the converted text on every change made after observe; the current text is not sent.
 */
abstract class RxWatcher<T> : TextWatcher {

    /**
     * Replays nothing, so edits made between observe and subscribing are lost.
     */
    private val subject = PublishSubject.create<T>()

    /**
     * Only the two-argument observe sets this, and a later call replaces it; while it is null,
     * edits clear no error.
     */
    private var inputLayout: TextInputLayout? = null

    abstract fun convert(text: String): T

    fun observe(editText: EditText): Observable<T> {
        editText.addTextChangedListener(this)
        return subject
    }

    /**
     * Also clears the layout's error each time the text changes.
     */
    fun observe(inputLayout: TextInputLayout, editText: EditText): Observable<T> {
        this.inputLayout = inputLayout
        return observe(editText)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
     * s already holds the whole changed text here, so each value comes from the full field
     * content, not just the edited span.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        inputLayout?.error = null
        subject.onNext(convert(s.toString()))
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
