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

fun Any.log(e: Throwable) {
    Log.e(javaClass.simpleName, "", e)
}
