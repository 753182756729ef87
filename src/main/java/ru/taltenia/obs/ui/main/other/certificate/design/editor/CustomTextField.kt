/*
 * An EditText that drops its focus when the back key reaches it before the keyboard does, or when
 * the keyboard sends the Done action, and tells an optional listener about the back-key case.
 */
package ru.taltenia.obs.ui.main.other.certificate.design.editor

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

class CustomTextField : AppCompatEditText {

    private var textFieldList: CustomTextFieldListener? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun setListner(lister: CustomTextFieldListener) {
        textFieldList = lister
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
            // The listener is nullable, so without setListner this only clears focus; the super
            // call below still runs, so the back key keeps its normal effect.
            textFieldList?.onKeyboardDismiss()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    interface CustomTextFieldListener {
        fun onKeyboardDismiss()
    }

    override fun onEditorAction(actionCode: Int) {
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            // Only Done clears focus; every other action goes straight to the default handling.
            clearFocus()
        }
        super.onEditorAction(actionCode)
    }
}
