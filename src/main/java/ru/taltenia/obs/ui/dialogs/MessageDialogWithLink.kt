/*
 * Shows an HTML message with clickable links and an OK button that only dismisses. The displayed
 * text comes from the html_non_verification_user_message string resource. The message passed to
 * newInstance is stored in the arguments, and only whether arguments exist decides if that text is
 * set.
 */
package ru.taltenia.obs.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseDialog

class MessageDialogWithLink : BaseDialog() {

    companion object {

        private const val MESSAGE = "MESSAGE"

        @JvmStatic
        fun newInstance(message: String): MessageDialogWithLink = MessageDialogWithLink().apply {
            arguments = Bundle().apply {
                putString(MESSAGE, message)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AppCompatDialog(requireContext(), R.style.AppTheme_Dialog_NoTitle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            val text = SpannableString("Some text <a href=\"http://www.google.com\">http://www.google.com</a>")
            // Html.fromHtml turns the markup into spans, so anchor tags become URLSpans in the
            // text view.
            requireView().findViewById<AppCompatTextView>(R.id.text).text = Html.fromHtml(getString(R.string.html_non_verification_user_message))
            // LinkMovementMethod makes those URLSpans respond to taps; without it the links render
            // but do nothing.
            requireView().findViewById<AppCompatTextView>(R.id.text).movementMethod = LinkMovementMethod.getInstance()
        }
        // OK dismisses even when arguments were null and the text was left as it is in the layout.
        requireView().findViewById<AppCompatButton>(R.id.ok).setOnClickListener { dismiss() }
    }

}
