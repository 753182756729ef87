/*
 * Shows a no-title dialog built from the dialog_permissions layout, with confirm and cancel
 * buttons. On attach the host activity is taken as the listener, and the lifecycle runs this
 * before onViewCreated, so the confirm click can call it. Confirm notifies the activity and then
 * closes the dialog, while cancel only closes it.
 */
package ru.taltenia.obs.ui.main.other.certificate.finished

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseDialog

class PermissionsDialog : BaseDialog() {

    private lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException when the activity lacks OnActionListener, so every host must
        // implement it.
        listener = requireActivity() as OnActionListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AppCompatDialog(context, R.style.AppTheme_Dialog_NoTitle)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_permissions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatButton>(R.id.confirm).setOnClickListener {
            listener.onPermissionsCalled()
            // Runs after the callback, so the activity gets control while the dialog is still
            // shown.
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.cancel).setOnClickListener { dismiss() }

        requireView().findViewById<View>(R.id.confirm).setElevationAsDp(7)
        requireView().findViewById<View>(R.id.cancel).setElevationAsDp(7)
    }

    companion object {
        fun newInstance() = PermissionsDialog()
    }

    interface OnActionListener {
        fun onPermissionsCalled()
    }
}
