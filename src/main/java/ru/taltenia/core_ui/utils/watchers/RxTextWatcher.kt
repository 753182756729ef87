/*
 * Passes the edited text through unchanged as its converted value.
 */
package ru.taltenia.core_ui.utils.watchers

open class RxTextWatcher : RxWatcher<String>() {

    override fun convert(text: String): String {
        return text
    }
}
