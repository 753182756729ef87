/*
 * Shows a bottom sheet about verification, with a checkbox to stop showing it again, an OK button
 * and an underlined link to the account tab. When the sheet attaches, it looks for a listener on
 * the parent fragment and, if there is none, on the activity. Each checkbox toggle is sent to that
 * listener straight away, not when the sheet closes. The sheet opens fully expanded each time its
 * view is created.
 */
package ru.taltenia.obs.ui.main.purchase.verification

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseBottomDialog

class VerificationInfoDialog : BaseBottomDialog() {

    /**
     * Implemented by the parent fragment or the host activity, and called with the new checkbox
     * state on every change.
     */
    interface OnActionListener {
        fun acceptToNotShowThisWindow(decision: Boolean)
    }

    private lateinit var listener: OnActionListener

    private var dismissListener : OnActionListener? = null

    private var dontShowThisWindow = false

    companion object {
        fun newInstance() : VerificationInfoDialog {
            return VerificationInfoDialog()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment that implements the interface takes priority; otherwise the activity
        // must implement it, or the cast throws ClassCastException.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight = 300
        return inflater.inflate(R.layout.dialog_verification_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset on every view creation, so a recreated sheet starts with the flag off.
        dontShowThisWindow = false
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        view.findViewById<CheckBox>(R.id.notShowThisDialogCheckbox).setOnCheckedChangeListener { _, isChecked ->
            print(isChecked)
            listener.acceptToNotShowThisWindow(isChecked)
            dontShowThisWindow = isChecked
        }

        view.findViewById<AppCompatButton>(R.id.okVerificationButton).setOnClickListener {
            dismiss()
        }

        view.findViewById<AppCompatTextView>(R.id.descriptionDetailText).paint?.isUnderlineText = true
        view.findViewById<AppCompatTextView>(R.id.descriptionDetailText).setOnClickListener {
            dismiss()
            // Needs a R.id.bottomNavigation view in the host activity's layout; selecting
            // action_account switches to that tab after the sheet is dismissed.
            requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_account
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        print("dismiss")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
