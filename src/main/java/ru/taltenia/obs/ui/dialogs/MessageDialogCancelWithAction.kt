/*
 * Shows a message with OK and cancel buttons. OK calls the host activity's
 * OnCancelActionListener.nextButtonAction and then dismisses, while cancel only dismisses. The
 * message reaches the view through the arguments set in newInstance, and the listener is bound in
 * onAttach, so it is ready before any click.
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

class MessageDialogCancelWithAction : BaseDialog() {

    private lateinit var listener: OnCancelActionListener

    companion object {

        private const val MESSAGE = "MESSAGE"

        @JvmStatic
        fun newInstance(message: String): MessageDialogCancelWithAction = MessageDialogCancelWithAction().apply {
            arguments = Bundle().apply {
                putString(MESSAGE, message)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AppCompatDialog(requireContext(), R.style.AppTheme_Dialog_NoTitle)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the activity is checked, and a host activity that does not implement
        // OnCancelActionListener causes a ClassCastException on attach.
        listener = requireActivity() as OnCancelActionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_message_with_cancel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            requireView().findViewById<AppCompatTextView>(R.id.text).text = getString(MESSAGE)
        }
        requireView().findViewById<AppCompatButton>(R.id.ok).setOnClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            listener.nextButtonAction()
            dismiss()
        }
        // Cancel does not notify the listener.
        requireView().findViewById<AppCompatButton>(R.id.cancel).setOnClickListener { dismiss() }
    }

    interface OnCancelActionListener {
        fun nextButtonAction()
    }

}
