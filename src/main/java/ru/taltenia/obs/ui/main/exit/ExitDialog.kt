/*
 * Shows a themed confirmation dialog for leaving the app. The layout is inflated in onCreateView,
 * and its buttons are wired in onViewCreated once the view exists. "Yes" kills the current process
 * outright, and "no" only dismisses the dialog.
 */
package ru.taltenia.obs.ui.main.exit

import android.app.Dialog
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseDialog

class ExitDialog : BaseDialog() {

    /**
     * Supplies an AppCompatDialog with the app's dialog style, so the fragment's inflated layout
     * is hosted in a themed window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), R.style.AppTheme_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_exit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.exit_title)

        // Confirming exit terminates the whole app process
        requireView().findViewById<AppCompatButton>(R.id.yes).setOnClickListener {
            Process.killProcess(Process.myPid())
        }
        requireView().findViewById<AppCompatButton>(R.id.no).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Takes no arguments, because the dialog needs no configuration.
         */
        fun newInstance() = ExitDialog()
    }
}
