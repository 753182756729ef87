/*
 * Shows a themed confirmation dialog for deleting a certificate and reports the user's choice to
 * the hosting activity. The host is looked up when the fragment attaches and must implement
 * OnActionListener, or the cast fails. The cancel button only closes the dialog, while confirm
 * calls back into the host, which decides what happens next.
 */
package ru.taltenia.obs.ui.main.home.card.delete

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

class DeleteConfirmDialog : BaseDialog() {

	/**
	 * Set in onAttach, before any view exists, so the click handlers below can rely on it being
	 * initialised.
	 */
	private lateinit var listener: OnActionListener

	override fun onAttach(context: Context) {
		super.onAttach(context)

		listener = requireActivity() as OnActionListener
	}

	/**
	 * Supplies an AppCompatDialog with the app's dialog style as the window; its content comes
	 * from onCreateView.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
		AppCompatDialog(requireContext(), R.style.AppTheme_Dialog)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_delete_confirm, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setTitle(R.string.delete_confirm_title)

		requireView().findViewById<AppCompatButton>(R.id.cancel).setOnClickListener { dismiss() }
		// Only notifies the host; the dialog stays open unless the host closes it.
		requireView().findViewById<AppCompatButton>(R.id.confirm).setOnClickListener { listener.onConfirmCertificateDelete() }
	}

	companion object {
		fun newInstance(): DeleteConfirmDialog {
			return DeleteConfirmDialog()
		}
	}

	interface OnActionListener {
		fun onConfirmCertificateDelete()
	}

}
