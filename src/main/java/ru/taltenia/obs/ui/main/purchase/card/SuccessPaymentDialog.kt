/*
 * Bottom sheet dialog shown after a successful payment: it inflates dialog_success_payment, opens
 * the sheet fully expanded and closes when the close button is pressed. Sizing is set in
 * onCreateView before inflation, and the expanded state is set once the view exists.
 */
package ru.taltenia.obs.ui.main.purchase.card

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseBottomDialog

class SuccessPaymentDialog : BaseBottomDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (dialog as? BottomSheetDialog)?.run {
            // The peek height is in pixels; the safe cast skips this when the dialog is not a
            // BottomSheetDialog.
            behavior.peekHeight = 1300
        }
        return inflater.inflate(R.layout.dialog_success_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.run {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        view.findViewById<AppCompatButton>(R.id.closeButton)
            .setOnClickListener { dismiss() }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the sheet is cancelled, for example by back press; the close button's
        // dismiss does not reach onCancel.
        print("dismiss")
    }


    companion object {
        fun newInstance(): SuccessPaymentDialog {
            return SuccessPaymentDialog()
        }
    }
}
