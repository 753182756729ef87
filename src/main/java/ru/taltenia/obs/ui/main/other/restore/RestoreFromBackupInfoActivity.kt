/*
 * Shows a fixed explanation before a restore from backup and reports the user's choice back to
 * whatever started it for a result: the next button finishes with RESULT_OK, and the cancel button
 * finishes with RESULT_CANCELED.
 */
package ru.taltenia.obs.ui.main.other.restore

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseActivity

class RestoreFromBackupInfoActivity : BaseActivity() {

    companion object {
        const val DESCRIPTION = "description"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.restore_from_backup_info_activity)
        setToolbarTitle(R.string.restore_from_backup_info_activity_title)
        showBackButton()
        findViewById<AppCompatButton>(R.id.cancel).setElevationAsDp(7)
        findViewById<AppCompatButton>(R.id.next).setElevationAsDp(7)
        findViewById<AppCompatTextView>(R.id.text).text = getString(R.string.restore_from_backup_info_description)
        // Leaving with the back button, without pressing either button, also yields
        // RESULT_CANCELED, since Android returns that code when no result was set.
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
