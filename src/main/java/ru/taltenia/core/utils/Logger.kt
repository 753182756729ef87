/*
 * Sends debug text and error throwables to Logcat under the simple class name of the object that
 * logs. The top-level forms take that object as their first argument instead of as a receiver.
 */
package ru.taltenia.core.utils

import android.util.Log

/**
 * The tag is the receiver's simple class name, which is empty for anonymous classes.
 */
fun Any.log(text: String) {
    Log.d(javaClass.simpleName, text)
}

fun Any.log(any: Any) {
    Log.d(javaClass.simpleName, any.toString())
}

/**
 * Logs at error level with an empty message, so the entry shows only the throwable and its stack
 * trace.
 */
fun Any.log(exception: Throwable) {
    Log.e(javaClass.simpleName, "", exception)
}

/**
 * Further call forms: a named throwable, or the tag's owner passed first.
 */
@JvmName("logThrowable")
fun <T : Any> T.log(throwable: Throwable) = log(exception = throwable)

@JvmName("logOf")
fun log(owner: Any, text: String) = owner.log(text)

@JvmName("logOf")
fun log(owner: Any, exception: Throwable) = owner.log(exception)
