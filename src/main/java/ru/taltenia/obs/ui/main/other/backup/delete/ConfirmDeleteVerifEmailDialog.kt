/*
 * Shows a confirmation dialog. Its confirm button reports the choice to the host activity and
 * closes the dialog, while cancel only closes it. The host is captured in onAttach, so the
 * activity must implement OnActionListener before the dialog is shown. The view is inflated in
 * onCreateView and its buttons are wired in onViewCreated.
 */
package ru.taltenia.obs.ui.main.other.backup.delete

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

/** Уведомление для удаления конкретного email подтверждения */
class ConfirmDeleteVerifEmailDialog : BaseDialog() {

    private lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the hosting activity does not implement
        // OnActionListener, so any activity that shows this dialog has to provide it.
        listener = requireActivity() as OnActionListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), R.style.AppTheme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_email_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.delete_confirm_email_title)

        requireView().findViewById<AppCompatButton>(R.id.cancel).setOnClickListener { dismiss() }
        requireView().findViewById<AppCompatButton>(R.id.confirm).setOnClickListener {
            // The callback runs before dismiss, so the host acts on the confirmation while the
            // dialog is still attached.
            listener.onConfirmCertificateDelete()
            dismiss()
        }
    }

    interface OnActionListener {
        fun onConfirmCertificateDelete()
    }

    companion object {
        fun newInstance(): ConfirmDeleteVerifEmailDialog = ConfirmDeleteVerifEmailDialog()
    }
}
