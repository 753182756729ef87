/*
 * Bottom sheet that offers two ways to send a certificate: by scanner or by link. newInstance
 * stores the caller's request code in the arguments, and onViewCreated reads it back. The code is
 * passed unchanged to whichever callback of the hosting activity the user taps, and then the sheet
 * closes.
 */
package ru.taltenia.obs.ui.main.home.card.send

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseBottomDialog

class SendCertificateActionDialog : BaseBottomDialog() {
    /**
     * Assigned in onAttach by casting the hosting activity, so that activity must implement
     * OnActionListener or the cast throws ClassCastException.
     */
    private lateinit var listener: OnActionListener

    companion object {

        private const val REQUEST_CODE = "request_code"

        /**
         * The request code travels in the arguments bundle, so it survives fragment recreation;
         * creating the dialog without this factory leaves getInt returning 0.
         */
        fun newInstance(requestCode: Int) =
            SendCertificateActionDialog().apply {
                arguments = bundleOf(
                    REQUEST_CODE to requestCode
                )
            }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = requireActivity() as OnActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_send_certificate_action, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val requestCode = requireArguments().getInt(REQUEST_CODE)

        requireView().findViewById<ConstraintLayout>(R.id.scannerContainer)
            .setOnClickListener {
                listener.onSendByScanner(requestCode)
                // The callback runs before dismiss, so the activity gets the choice while the
                // sheet is still attached.
                dismiss()
            }
        requireView().findViewById<ConstraintLayout>(R.id.linkContainer)
            .setOnClickListener {
                listener.onSendByLink(requestCode)
                dismiss()
            }
    }

    interface OnActionListener {

        fun onSendByScanner(requestCode: Int)
        fun onSendByLink(requestCode: Int)

    }

}
