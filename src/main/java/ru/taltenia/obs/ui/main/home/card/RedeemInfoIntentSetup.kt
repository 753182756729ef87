/*
 * Acts as an Intent-filling function that stores the given description under the description
 * extra.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Intent

internal class RedeemInfoIntentSetup(private val description: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("description", description)
    }
}
