/*
 * Watches numeric text, converts it with the given function and trims a leading zero.
 */
package ru.taltenia.core_ui.utils.watchers

import android.text.Editable

class RxNumberWatcher<N : Number>(private val onConvert: (String) -> N) : RxWatcher<N>() {

    override fun convert(text: String): N {
        return onConvert.invoke(text)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        // Removes one leading zero when more characters follow, e.g. "05" becomes "5"; a lone "0"
        // stays.
        if (s.toString().startsWith("0") && s.toString().length > 1) {
            (s as Editable).delete(0, 1)
        }
    }
}
