/*
 * Turns edits of an EditText into callbacks for a BaseDialog. Each watcher observes the field,
 * passes every emitted value to onNext, and hands its subscription to disposeOnDialogDestroy.
 * intWatcher reuses numberWatcher with a parser that never throws.
 */
package ru.taltenia.obs.extensions

import android.widget.EditText
import io.reactivex.disposables.Disposable
import ru.taltenia.core_ui.utils.watchers.RxNumberWatcher
import ru.taltenia.core_ui.utils.watchers.RxTextWatcher
import ru.taltenia.obs.ui.BaseDialog

fun <N : Number> BaseDialog.numberWatcher(
    editText: EditText,
    onConvert: (String) -> N,
    onNext: (N) -> Unit
) {
    val watcher: Disposable = RxNumberWatcher(onConvert)
        .observe(editText)
        .subscribe { onNext(it) }
    watcher.disposeOnDialogDestroy()
}

fun BaseDialog.intWatcher(
    editText: EditText,
    onNext: (Int) -> Unit
) {
    // The parser catches every exception, so "", "12a" or "99999999999" (beyond Int range) all
    // become 0, while "42" becomes 42.
    numberWatcher(editText, {
        var value = 0

        try {
            value = it.toInt()
        } catch (ignore: Exception) {
        }

        return@numberWatcher value
    }, onNext)
}

fun BaseDialog.textWatcher(
    editText: EditText,
    onNext: (String) -> Unit
) {
    val watcher = RxTextWatcher()
        .observe(editText)
        .subscribe { onNext(it) }
    watcher.disposeOnDialogDestroy()
}
