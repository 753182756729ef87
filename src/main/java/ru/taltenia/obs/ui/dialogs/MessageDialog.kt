/*
 * Shows one message with an OK button that only dismisses the dialog. The text is passed through
 * newInstance in the fragment arguments.
 */
package ru.taltenia.obs.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseDialog

class MessageDialog : BaseDialog() {

    companion object {

        private const val MESSAGE = "MESSAGE"

        @JvmStatic
        fun newInstance(message: String): MessageDialog = MessageDialog().apply {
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
        arguments?.apply {
            // Inside apply, getString is Bundle.getString with the String key. Without arguments,
            // the layout's default text stays.
            requireView().findViewById<AppCompatTextView>(R.id.text).text = getString(MESSAGE)
        }
        requireView().findViewById<AppCompatButton>(R.id.ok).setOnClickListener { dismiss() }
    }

}
