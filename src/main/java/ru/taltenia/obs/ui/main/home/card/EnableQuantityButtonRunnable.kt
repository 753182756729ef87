/*
 * Re-enables the send and use buttons in the activity's current layout.
 */
package ru.taltenia.obs.ui.main.home.card

import androidx.appcompat.widget.AppCompatButton
import ru.taltenia.obs.R

internal class EnableQuantityButtonRunnable(private val activity: TemplateCardActivity): Runnable {
	override fun run() {
		// If an id is missing from the layout, findViewById returns null and this assignment
		// throws.
		activity.findViewById<AppCompatButton>(R.id.send).isEnabled = true
		activity.findViewById<AppCompatButton>(R.id.use).isEnabled = true
	}
}
