/*
 * Base for Moxy fragments implementing BaseView, offering toolbar title setting on the host
 * activity, toasts, message dialogs and a flag-guarded loading dialog. Unlike the activity and
 * dialog bases, it keeps no CompositeDisposable. It shows dialogs with the two-argument show,
 * passing childFragmentManager and a null tag.
 */
package ru.taltenia.obs.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import moxy.MvpAppCompatFragment
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.dialogs.LoadingDialog
import ru.taltenia.obs.ui.dialogs.MessageDialog
import ru.taltenia.obs.ui.dialogs.MessageDialogWithLink

abstract class BaseFragment : MvpAppCompatFragment(),
                              BaseView {

    private var isShowingLoading: Boolean = false

    private var loadingDialog: LoadingDialog = LoadingDialog.newInstance()

    fun setToolbarTitle(stringId: Int) {
        setToolbarTitle(resources.getString(stringId))
    }

    /**
     * Changes the title only when the host is an AppCompatActivity with a support action bar.
     * Otherwise, including while detached, the call does nothing. A null title is passed through
     * as is.
     */
    fun setToolbarTitle(title: String?) {
        val activity = activity

        if (activity is AppCompatActivity) {
            val actionBar = activity.supportActionBar

            if (actionBar != null) {
                activity.supportActionBar?.title = title
            }
        }
    }

    override fun showToastMessage(stringId: Int) {
        // Toast.makeText accepts the resource id directly, so no getString step is needed here.
        Toast.makeText(requireContext(), stringId, Toast.LENGTH_LONG).show()
    }

    override fun showToastMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showMessageDialog(stringId: Int) {
        val str = getString(stringId)
        showMessageDialogThis(str)
    }

    override fun showMessageDialogThis(text: String) {
        MessageDialog.newInstance(text).show(childFragmentManager, null)
    }

    override fun showMessageDialogWithLink() {
        MessageDialogWithLink.newInstance("").show(childFragmentManager, null)
    }

    override fun showLoading() {
        if (!isShowingLoading) {
            isShowingLoading = true
            loadingDialog.show(childFragmentManager, null)
        }
    }

    override fun showCustomToast(message: String) {
        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // toast is only built while attached.
        val inflater = LayoutInflater.from(requireContext())
        val layout = inflater.inflate(R.layout.custom_toast_layout, null)
        val text: TextView = layout.findViewById(R.id.showMessageText)
        text.text = message
        Toast(requireContext()).apply {
            duration = Toast.LENGTH_SHORT
            view = layout
            setGravity(Gravity.BOTTOM, 0, 10)
            show()
        }
    }

    override fun hideLoading() {
        if (isShowingLoading) {
            isShowingLoading = false
            loadingDialog.dismiss()
        }
    }
}
