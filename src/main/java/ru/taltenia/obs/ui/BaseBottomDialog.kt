/*
 * Gives Moxy dialog fragments a bottom-sheet window plus the BaseView helpers: a flag-guarded
 * loading dialog, toasts and message dialogs. Nested dialogs go through childFragmentManager, so
 * they belong to this fragment rather than to the host activity. Subscriptions registered with
 * disposeOnDialogDestroy gather in a lazy CompositeDisposable that onDestroy disposes.
 */
package ru.taltenia.obs.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpAppCompatDialogFragment
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.dialogs.LoadingDialog
import ru.taltenia.obs.ui.dialogs.MessageDialog
import ru.taltenia.obs.ui.dialogs.MessageDialogWithLink

abstract class BaseBottomDialog :
    MvpAppCompatDialogFragment(),
    BaseView {

    private val compositeDisposable
        by lazy { CompositeDisposable() }

    private var isShowingLoading: Boolean = false

    private val loadingDialog: LoadingDialog = LoadingDialog.newInstance()

    /**
     * Replacing the default window with a BottomSheetDialog makes the fragment's content appear as
     * a sheet anchored to the bottom edge.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.dispose()
    }

    fun setTitle(stringId: Int) {
        val string = resources.getString(stringId)
        setTitle(string)
    }

    /**
     * This overload is private, so callers pass a string resource id, and the title is set only
     * when the dialog window exists.
     */
    private fun setTitle(title: String) {
        dialog?.setTitle(title)
    }

    override fun showLoading() {
        // The showing flag is set only when fragmentManager is non-null, which means the fragment
        // is added. Otherwise the call does nothing, and a later hideLoading does nothing either.
        if (!isShowingLoading && fragmentManager != null) {
            isShowingLoading = true
            loadingDialog.show(childFragmentManager)
        }
    }

    override fun hideLoading() {
        if (isShowingLoading) {
            isShowingLoading = false
            loadingDialog.dismiss()
        }
    }

    override fun showToastMessage(stringId: Int) {
        val string = getString(stringId)
        showToastMessage(string)
    }

    override fun showToastMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun showMessageDialog(stringId: Int) {
        val string = getString(stringId)
        showMessageDialogThis(string)
    }

    override fun showCustomToast(message: String) {
        val inflater = LayoutInflater.from(context)

        // Inflated without a parent because the toast owns the view, and the message text goes
        // into showMessageText.
        val layout = inflater.inflate(R.layout.custom_toast_layout, null)

        val text: TextView = layout.findViewById(R.id.showMessageText)
        text.text = message

        with(Toast(context)) {
            duration = Toast.LENGTH_SHORT
            view = layout
            // Anchored to the bottom and lifted 10 pixels.
            setGravity(Gravity.BOTTOM,0,10)
            show()
        }
    }

    override fun showMessageDialogThis(text: String) {
        MessageDialog
            .newInstance(text)
            .show(childFragmentManager)
    }

    override fun showMessageDialogWithLink(){
        MessageDialogWithLink
            .newInstance("")
            .show(childFragmentManager)
    }

    fun Disposable.disposeOnDialogDestroy() = apply {
        compositeDisposable.add(this)
    }
}
