/*
 * Shows a message with a single OK button that calls okButtonAction on the host activity and then
 * dismisses. It reuses the dialog_message layout, so only the ok button is wired. The message
 * comes from the arguments set by newInstance, and the listener is bound in onAttach.
 */
package ru.taltenia.obs.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseDialog

class MessageDialogWithAction : BaseDialog() {

    private lateinit var listener: OnActionListener

    companion object {

        private const val MESSAGE = "MESSAGE"

        @JvmStatic
        fun newInstance(message: String): MessageDialogWithAction = MessageDialogWithAction().apply {
            arguments = Bundle().apply {
                putString(MESSAGE, message)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AppCompatDialog(requireContext(), R.style.AppTheme_Dialog_NoTitle)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnActionListener, even if a parent fragment does, or
        // the cast throws ClassCastException on attach.
        listener = requireActivity() as OnActionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // getString here reads the Bundle by key. With no arguments, the layout text is left
            // unchanged.
            requireView().findViewById<AppCompatTextView>(R.id.text).text = getString(MESSAGE)
        }
        requireView().findViewById<AppCompatButton>(R.id.ok).setOnClickListener {
            listener.okButtonAction()
            dismiss()
        }
    }

    interface OnActionListener {
        fun okButtonAction()
    }

}
