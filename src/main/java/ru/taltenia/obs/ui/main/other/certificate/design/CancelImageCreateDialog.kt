/*
 * The dialog inflates dialog_creating_not_finished inside an AppCompatDialog. In onAttach it casts
 * its host activity to OnActionListener, so showing it from an activity that does not implement
 * the interface throws a ClassCastException there. Confirm only notifies the listener and does not
 * dismiss the dialog; cancel only dismisses it.
 */
package ru.taltenia.obs.ui.main.other.certificate.design

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import kotlinx.android.synthetic.main.dialog_creating_not_finished.*
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseDialog

/**
 * Asks whether to leave the designer without an image; confirm is handled by the host activity.
 */
class CancelImageCreateDialog : BaseDialog() {

    private lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Read from the activity on every attach, so after recreation the listener is the new
        // activity, not the old one.
        listener = requireActivity() as OnActionListener
    }

    /**
     * Uses a no-title theme, so only the inflated layout shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AppCompatDialog(context, R.style.AppTheme_Dialog_NoTitle)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_creating_not_finished, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        confirm.setOnClickListener { listener.onCreatingImageNotFinished() }
        cancel.setOnClickListener { dismiss() }

        confirm.setElevationAsDp(7)
        cancel.setElevationAsDp(7)
    }

    companion object {
        fun newInstance() = CancelImageCreateDialog()
    }

    interface OnActionListener {
        fun onCreatingImageNotFinished()
    }
}
