/*
 * Confirmation screen for sending by QR: it shows a titled toolbar with a back button and two
 * raised buttons, and returns the user's choice to the launching activity as the activity result
 * before closing.
 */
package ru.taltenia.obs.ui.main.general.scanner.confirm

import android.app.Activity
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_confirm_send_by_qr.*
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseActivity

class ConfirmSendByQrActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_send_by_qr)

        setToolbarTitle(R.string.confirm_send_by_qr_title)
        showBackButton()

        cancel.setElevationAsDp(7)
        next.setElevationAsDp(7)

        // Cancel and next differ only in the result code, RESULT_CANCELED versus RESULT_OK.
        cancel.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        next.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
