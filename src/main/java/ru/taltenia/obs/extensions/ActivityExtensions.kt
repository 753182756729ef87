/*
 * Turns view events into callbacks for BaseActivity screens. Each helper builds an Rx listener or
 * watcher from core_ui, subscribes to the stream it observes from the view, and forwards every
 * emitted value to the caller's lambda. The subscription is then registered with
 * disposeOnActivityDestroy. The number helpers route through numberWatcher with a converter that
 * turns unparsable text into zero.
 */
package ru.taltenia.obs.extensions

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import com.google.android.material.textfield.TextInputLayout
import ru.taltenia.core_ui.utils.RxOnCheckedChangeListener
import ru.taltenia.core_ui.utils.RxOnFocusChangedListener
import ru.taltenia.core_ui.utils.RxOnItemSelectedListener
import ru.taltenia.core_ui.utils.watchers.RxNumberWatcher
import ru.taltenia.core_ui.utils.watchers.RxTextWatcher
import ru.taltenia.obs.ui.BaseActivity

/**
 * Only an onNext handler is subscribed, so the lambda runs for each emitted text. Calling this
 * twice on the same EditText creates two separate watchers and subscriptions.
 */
fun BaseActivity.textWatcher(editText: EditText, onNext: (String) -> Unit) {
    RxTextWatcher()
            .observe(editText)
            .subscribe { onNext.invoke(it) }
            .disposeOnActivityDestroy()
}

fun BaseActivity.textWatcher(inputLayout: TextInputLayout, editText: EditText, onNext: (String) -> Unit) {
    RxTextWatcher()
            .observe(inputLayout, editText)
            .subscribe { onNext.invoke(it) }
            .disposeOnActivityDestroy()
}

/**
 * Needed because, on the JVM, the extension above compiles to a static textWatcher(BaseActivity,
 * TextInputLayout, EditText, Function1), the same signature as this function. The distinct JVM
 * name avoids that clash, and Java callers use textWatcherOf.
 */
@JvmName("textWatcherOf")
fun textWatcher(activity: BaseActivity, inputLayout: TextInputLayout, editText: EditText, onNext: (String) -> Unit) =
    activity.textWatcher(inputLayout, editText, onNext)

/**
 * onConvert turns each raw string into N and is handed to RxNumberWatcher; onNext receives the
 * converted numbers it emits.
 */
fun <N : Number> BaseActivity.numberWatcher(editText: EditText, onConvert: (String) -> N, onNext: (N) -> Unit) {
    RxNumberWatcher(onConvert)
            .observe(editText)
            .subscribe { onNext.invoke(it) }
            .disposeOnActivityDestroy()
}

fun <N : Number> BaseActivity.numberWatcher(inputLayout: TextInputLayout, editText: EditText, onConvert: (String) -> N, onNext: (N) -> Unit) {
    RxNumberWatcher(onConvert)
            .observe(inputLayout, editText)
            .subscribe { onNext.invoke(it) }
            .disposeOnActivityDestroy()
}

// Unparsable input is reported as 0
fun BaseActivity.longWatcher(inputLayout: TextInputLayout, editText: EditText, onNext: (Long) -> Unit) {
    numberWatcher(inputLayout, editText, { try { it.toLong() } catch (e: Exception) { 0L } }, onNext)
}

fun BaseActivity.intWatcher(inputLayout: TextInputLayout, editText: EditText, onNext: (Int) -> Unit) {
    // toInt throws on text outside the Int range, so "3000000000" is reported as 0, while "42"
    // gives 42.
    numberWatcher(inputLayout, editText, { try { it.toInt() } catch (e: Exception) { 0 } }, onNext)
}

fun BaseActivity.intWatcher(editText: EditText, onNext: (Int) -> Unit) {
    numberWatcher(editText, { try { it.toInt() } catch (e: Exception) { 0 } }, onNext)
}

fun BaseActivity.focusWatcher(view: View, onNext: (Boolean) -> Unit) {
    RxOnFocusChangedListener()
            .observe(view)
            .subscribe { onNext.invoke(it) }
            .disposeOnActivityDestroy()
}

fun BaseActivity.checkWatcher(view: CompoundButton, onNext: (Boolean) -> Unit) {
    RxOnCheckedChangeListener()
            .observe(view)
            .subscribe { onNext.invoke(it) }
            .disposeOnActivityDestroy()
}

fun BaseActivity.itemSelected(view: Spinner, onNext: (Int) -> Unit) {
    RxOnItemSelectedListener()
            .observe(view)
            .subscribe { onNext.invoke(it) }
            .disposeOnActivityDestroy()
}
