/*
 * Shows a no-title confirmation dialog with confirm and cancel buttons, and reports confirmation
 * to its host activity. The activity is captured as the listener when the fragment attaches. That
 * happens before the view exists, so button clicks always find the listener set. Cancel only
 * dismisses, while confirm calls the listener and leaves dismissal to it.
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

class CreatingNotFinishedDialog : BaseDialog() {

    private lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails with ClassCastException if the hosting activity does not implement
        // OnActionListener.
        listener = requireActivity() as OnActionListener
    }

    /**
     * Swaps the default dialog window for an AppCompatDialog themed without a title bar.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AppCompatDialog(context, R.style.AppTheme_Dialog_NoTitle)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_creating_not_finished, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatButton>(R.id.confirm).setOnClickListener {
            listener.onCreatingNotFinishedConfirmed()
        }
        requireView().findViewById<AppCompatButton>(R.id.cancel).setOnClickListener { dismiss() }

        requireView().findViewById<View>(R.id.confirm).setElevationAsDp(7)
        requireView().findViewById<View>(R.id.cancel).setElevationAsDp(7)
    }

    companion object {
        fun newInstance() = CreatingNotFinishedDialog()
    }

    interface OnActionListener {
        fun onCreatingNotFinishedConfirmed()
    }
}
