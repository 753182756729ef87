/*
 * Provides the same BaseView helpers as the bottom-sheet base but keeps the platform's default
 * dialog window. Loading, message and link dialogs are shown through childFragmentManager, and a
 * flag guards the loading dialog so show and hide stay balanced. Subscriptions passed to
 * disposeOnDialogDestroy are collected and disposed together in onDestroy.
 */
package ru.taltenia.obs.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpAppCompatDialogFragment
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.dialogs.LoadingDialog
import ru.taltenia.obs.ui.dialogs.MessageDialog
import ru.taltenia.obs.ui.dialogs.MessageDialogWithLink

abstract class BaseDialog :
    MvpAppCompatDialogFragment(),
    BaseView {

    /**
     * Lazy, so it is built on the first registration or at onDestroy. After disposal, RxJava
     * disposes anything added to it immediately.
     */
    private val compositeDisposable
        by lazy { CompositeDisposable() }

    private var isShowingLoading: Boolean = false

    /**
     * A single instance is reused across every show and dismiss of this fragment.
     */
    private val loadingDialog: LoadingDialog = LoadingDialog.newInstance()

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.dispose()
    }

    fun setTitle(stringId: Int) {
        val string = resources.getString(stringId)
        setTitle(string)
    }

    private fun setTitle(title: String) {
        dialog?.setTitle(title)
    }

    override fun showLoading() {
        // Skipped while the fragment has no fragmentManager. In that case the flag stays false, so
        // hideLoading will not call dismiss.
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

    override fun showCustomToast(message: String) {
        val inflater = LayoutInflater.from(context)

        val layout = inflater.inflate(R.layout.custom_toast_layout, null)

        val text: TextView = layout.findViewById(R.id.showMessageText)
        text.text = message

        with(Toast(context)) {
            duration = Toast.LENGTH_SHORT
            view = layout
            setGravity(Gravity.BOTTOM,0,10)
            show()
        }
    }

    override fun showToastMessage(stringId: Int) {
        val string = getString(stringId)
        showToastMessage(string)
    }

    override fun showToastMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Resolves the resource and reuses showMessageDialogThis, so both entry points open the same
     * dialog type.
     */
    override fun showMessageDialog(stringId: Int) {
        val string = getString(stringId)
        showMessageDialogThis(string)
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
