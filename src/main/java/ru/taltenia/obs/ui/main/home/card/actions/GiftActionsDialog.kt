/*
 * Shows a bottom sheet of four gift actions and forwards the chosen one to a listener. The
 * listener is resolved in onAttach, from the parent fragment if it implements OnActionListener,
 * otherwise from the hosting activity. Each row click dismisses the sheet first and then calls the
 * matching listener method. The sheet gets a 600-pixel peek height while its view is created and
 * is then switched to fully expanded.
 */
package ru.taltenia.obs.ui.main.home.card.actions

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseBottomDialog

class GiftActionsDialog: BaseBottomDialog() {
    private var dismissListener: OnActionListener? = null
    /**
     * Assigned in onAttach, which runs before the view and its click handlers exist, so the
     * handlers can use it directly.
     */
    private lateinit var listener: OnActionListener

    companion object {
        fun newInstance(): GiftActionsDialog {
            return GiftActionsDialog()
        }

        private const val VERIFICATION_URL_RU = "https://gifts.example/ru/add_online"
        private const val VERIFICATION_URL_EN = "https://gifts.example/en/add_online"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that doesn't implement the interface falls back to the activity; if
        // neither does, the hard cast throws ClassCastException during attach.
        listener = parentFragment as? OnActionListener
            ?: requireActivity() as OnActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight = 600
        return inflater.inflate(R.layout.dialog_gift_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the base setup, the sheet is forced to STATE_EXPANDED instead of resting at the
        // peek height set in onCreateView.
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Every row dismisses the sheet before notifying the listener, so the listener's action
        // runs while the sheet is already closing.
        requireView().findViewById<ConstraintLayout>(R.id.sellContainer).setOnClickListener {
            dismiss()
            listener.sellGift()
        }

        requireView().findViewById<ConstraintLayout>(R.id.sendContainer).setOnClickListener {
            dismiss()
            listener.transferGift()
        }

        requireView().findViewById<ConstraintLayout>(R.id.agentContainer).setOnClickListener {
            dismiss()

            listener.agentGift()
        }

        requireView().findViewById<ConstraintLayout>(R.id.deleteContainer).setOnClickListener {
            dismiss()

            listener.deleteGift()
        }
    }

    /**
     * Implemented by the parent fragment or the activity; each method matches exactly one row of
     * the sheet.
     */
    interface OnActionListener {
        fun deleteGift()
        fun transferGift()
        fun agentGift()
        fun sellGift()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        System.out.print("dismiss")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }
}
