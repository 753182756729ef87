/*
 * Shows a help screen with a back button, filling its title and description texts from the TITLE
 * and DESCRIPTION string extras of the starting intent.
 */
package ru.taltenia.obs.ui.main.general.scanner.help

import android.os.Bundle
import kotlinx.android.synthetic.main.activity_help.*
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseActivity

class HelpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)
        showBackButton()
        setToolbarTitle(R.string.help_title)
        // A missing extra gives null, which leaves that text empty.
        titleText.text = intent.getStringExtra(TITLE)
        descriptionText.text = intent.getStringExtra(DESCRIPTION)
    }

    companion object {
        const val TITLE = "title"
        const val DESCRIPTION = "description"
    }

}
