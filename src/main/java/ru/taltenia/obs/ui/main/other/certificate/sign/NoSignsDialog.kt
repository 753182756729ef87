/*
 * Shows a bottom dialog, through BaseBottomDialog, titled from a string resource and with confirm
 * and cancel buttons. The host activity becomes the listener in onAttach, before any click can
 * occur. Confirm calls onConfirmNotSignCertificate without closing the dialog, and cancel only
 * dismisses it.
 */
package ru.taltenia.obs.ui.main.other.certificate.sign

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseBottomDialog

class NoSignsDialog : BaseBottomDialog() {

    private lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Casts the activity, so a host that does not implement OnActionListener fails here with
        // ClassCastException.
        listener = requireActivity() as OnActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_no_signs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is set through the base class rather than taken from the inflated layout.
        setTitle(R.string.no_signs_title)

        requireView().findViewById<AppCompatButton>(R.id.confirm).setOnClickListener {
            listener.onConfirmNotSignCertificate()
        }
        requireView().findViewById<AppCompatButton>(R.id.cancel).setOnClickListener { dismiss() }

        requireView().findViewById<View>(R.id.confirm).setElevationAsDp(7)
        requireView().findViewById<View>(R.id.cancel).setElevationAsDp(7)
    }

    companion object {
        fun newInstance() = NoSignsDialog()
    }

    interface OnActionListener {
        fun onConfirmNotSignCertificate()
        fun openLearnMoreLink()
    }
}
