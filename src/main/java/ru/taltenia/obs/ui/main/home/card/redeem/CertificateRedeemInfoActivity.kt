/*
 * Shows the description passed in the intent under DESCRIPTION and lets the user answer it. Cancel
 * finishes with RESULT_CANCELED and next finishes with RESULT_OK, so the caller reads the choice
 * from the activity result. Both buttons are raised to a 7 dp elevation.
 */
package ru.taltenia.obs.ui.main.home.card.redeem

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseActivity

class CertificateRedeemInfoActivity : BaseActivity() {

    companion object {
        /**
         * Key of the string extra that onCreate puts into the text view.
         */
        const val DESCRIPTION = "description"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.certificate_redeem_info_activity)
        setToolbarTitle(R.string.certificate_redeem_info_activity_title)
        showBackButton()

        val cancelButton = findViewById<AppCompatButton>(R.id.cancel)
        cancelButton.setElevationAsDp(7)

        val nextButton = findViewById<AppCompatButton>(R.id.next)
        nextButton.setElevationAsDp(7)

        // If the extra is missing, getStringExtra returns null and the text view shows nothing.
        findViewById<AppCompatTextView>(R.id.text).text = intent.getStringExtra(DESCRIPTION)

        findViewById<AppCompatButton>(R.id.cancel).setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        findViewById<AppCompatButton>(R.id.next).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
