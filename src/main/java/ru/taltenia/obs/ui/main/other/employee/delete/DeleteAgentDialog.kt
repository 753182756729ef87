/*
 * Shows a confirmation dialog for deleting an agent and reports a confirm tap to the hosting
 * activity. The activity is taken as OnActionListener in onAttach, before any view exists, so the
 * confirm click handler has a listener set; cancel only dismisses.
 */
package ru.taltenia.obs.ui.main.other.employee.delete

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

class DeleteAgentDialog : BaseDialog() {

    private lateinit var listener: OnActionListener

    companion object {
        fun newInstance(): DeleteAgentDialog {
            return DeleteAgentDialog()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // OnActionListener, so any activity showing this dialog must implement it.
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
        return inflater.inflate(R.layout.dialog_delete_agent_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.creating_not_finished_title)

        requireView().findViewById<AppCompatButton>(R.id.cancel).setOnClickListener { dismiss() }
        // Confirm only notifies the listener and does not dismiss, so closing the dialog is left
        // to the listener.
        requireView().findViewById<AppCompatButton>(R.id.confirm)
            .setOnClickListener { listener.onConfirmAgentDelete() }
    }

    interface OnActionListener {
        fun onConfirmAgentDelete()
    }

}
