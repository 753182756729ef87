/*
 * Shows a loading overlay that the user cannot dismiss, created through newInstance and styled by
 * R.style.LoadingDialog. Its content container starts transparent and runs a 500 ms alpha
 * animation.
 */
package ru.taltenia.obs.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout

import ru.taltenia.obs.R

class LoadingDialog : AppCompatDialogFragment() {

    companion object {
        fun newInstance(): LoadingDialog = LoadingDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AppCompatDialog(requireContext(), R.style.LoadingDialog)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With isCancelable false, back presses and outside touches cannot close it, so the caller
        // has to dismiss it.
        isCancelable = false
        // Alpha is set to 0 before the animation so the container is not drawn at full opacity
        // first.
        requireView().findViewById<ConstraintLayout>(R.id.container).alpha = 0f
        requireView().findViewById<ConstraintLayout>(R.id.container).animate()
            .alpha(0f)
            .alphaBy(1f)
            .setDuration(500)
            .start()
    }
}
