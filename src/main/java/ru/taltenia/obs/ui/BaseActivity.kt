/*
 * Supplies a shared base for Moxy activities that implement BaseView: toolbar title and
 * back-button helpers, a loading dialog guarded by a flag, toasts, and message dialogs shown
 * through supportFragmentManager. Rx subscriptions registered with disposeOnActivityDestroy are
 * collected in one CompositeDisposable, and onDestroy disposes that collection, so subclasses can
 * tie their streams to the activity's lifetime. showLoading and hideLoading share the
 * isShowingLoading flag, so each show needs a matching hide before the dialog is dismissed.
 */
package ru.taltenia.obs.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpAppCompatActivity
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.dialogs.LoadingDialog
import ru.taltenia.obs.ui.dialogs.MessageDialog
import ru.taltenia.obs.ui.dialogs.MessageDialogWithLink

abstract class BaseActivity : MvpAppCompatActivity(),
                              BaseView {

    /**
     * Built on first access, and onDestroy touches it, so it exists by then. Once it is disposed,
     * RxJava disposes any Disposable added later at once.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    private var isShowingLoading: Boolean = false

    /**
     * One instance is reused for every showLoading call during the activity's life.
     */
    private var loadingDialog: LoadingDialog = LoadingDialog.newInstance()

    /**
     * Sends the toolbar up arrow to the back action, and returning true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    fun setToolbarTitle(stringId: Int) {
        val string = resources.getString(stringId)
        setToolbarTitle(string)
    }

    fun setToolbarTitle(title: String) {
        if (supportActionBar != null) {
            supportActionBar?.title = title
        }

    }

    fun showBackButton() {
        if (supportActionBar != null) {
            with(supportActionBar!!){
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    override fun showLoading() {
        // Three showLoading calls in a row show the dialog once, and a single hideLoading then
        // dismisses it.
        if (!isShowingLoading) {
            isShowingLoading = true
            loadingDialog.show(supportFragmentManager)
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
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showMessageDialog(stringId: Int) {
        val string = getString(stringId)
        showMessageDialogThis(string)
    }

    override fun showCustomToast(message: String) {
        val inflater = LayoutInflater.from(this)

        // rootLayout only supplies layout parameters, and attachToRoot is false, so the view stays
        // unattached for the toast to own.
        val layout = inflater.inflate(R.layout.custom_toast_layout,
                                       findViewById<RelativeLayout>(R.id.rootLayout), false)

        val text: TextView = layout.findViewById(R.id.showMessageText)
        text.text = message

        with(Toast(this)) {
            duration = Toast.LENGTH_SHORT
            view = layout
            setGravity(Gravity.CENTER_VERTICAL,0,0)
            show()
        }
    }

    override fun showMessageDialogThis(text: String) {
        MessageDialog
            .newInstance(text)
            .show(supportFragmentManager)
    }

    override fun showMessageDialogWithLink(){
        MessageDialogWithLink
            .newInstance("")
            .show(supportFragmentManager)
    }

    fun Disposable.disposeOnActivityDestroy() = apply {
        compositeDisposable.add(this)
    }
}
