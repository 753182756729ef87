/*
 * Shows a themed confirmation dialog with cancel and confirm buttons. Confirm reports to an
 * OnActionListener and then closes, while cancel only closes. The listener is resolved once in
 * onAttach, so the host must implement the interface before the dialog is attached.
 */
package ru.taltenia.obs.ui.main.home.confirm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton

import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseDialog

class ConfirmSendDialog : BaseDialog() {

    private lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the interface is used first. Otherwise the activity is
        // cast with as, which throws ClassCastException when the activity does not implement it.
        listener = parentFragment as? OnActionListener
            ?: requireActivity() as OnActionListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AppCompatDialog(requireContext(), R.style.AppTheme_Dialog)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_confirm_send, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.confirm_send_title)
        view.findViewById<AppCompatButton>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        // The listener runs before dismiss, while the dialog is still attached.
        view.findViewById<AppCompatButton>(R.id.confirm).setOnClickListener {
            listener.onSendConfirmed()
            dismiss()
        }
    }

    interface OnActionListener {

        fun onSendConfirmed()

    }

    companion object {

        fun newInstance(): ConfirmSendDialog {
            return ConfirmSendDialog()
        }

    }
}
