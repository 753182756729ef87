/*
 * A single shared Runnable instance whose run changes no state.
 */
package ru.taltenia.obs.ui.main.home.card

internal object EnableShareButtonRunnable : Runnable {
	override fun run() {
	
	}
}
