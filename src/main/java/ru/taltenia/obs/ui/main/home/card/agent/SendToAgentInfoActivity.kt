/*
 * Shows an information screen before sending to an agent and reports the user's choice to the
 * calling activity: cancel sets RESULT_CANCELED, next sets RESULT_OK, and both close the screen.
 */
package ru.taltenia.obs.ui.main.home.card.agent

import android.os.Bundle

import androidx.appcompat.widget.AppCompatButton

import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseActivity

class SendToAgentInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_to_agent_info)
        setToolbarTitle(R.string.send_to_agent_activity_title)
        showBackButton()

        findViewById<AppCompatButton>(R.id.cancel).setElevationAsDp(7)
        findViewById<AppCompatButton>(R.id.next).setElevationAsDp(7)

        // The result is set before finish so it is delivered as the activity closes; leaving by
        // system back keeps Android's default result, RESULT_CANCELED.
        findViewById<AppCompatButton>(R.id.cancel).setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        findViewById<AppCompatButton>(R.id.next).setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

}
