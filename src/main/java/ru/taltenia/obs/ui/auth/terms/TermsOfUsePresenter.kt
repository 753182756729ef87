/*
 * Handles the terms screen. A tap on the spanned text opens the fixed terms page through the view
 * state, and next records the confirmation through the interactor before closing the screen.
 */
package ru.taltenia.obs.ui.auth.terms

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.domain.interactors.auth.TermsOfUseInteractor
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class TermsOfUsePresenter @Inject constructor(
        private val interactor: TermsOfUseInteractor
) : BasePresenter<TermsOfUseView>() {

    companion object {
        private const val POLICY_URL = "https://www.vendor.example/ru/terms"
    }

    private fun onPolicy() {
        viewState.openUrl(POLICY_URL)
    }

    fun onNext() {
        // Recorded first; if confirmTermsOfUse throws, finish is not sent.
        interactor.confirmTermsOfUse()
        viewState.finish()
    }

    // Underlines the whole text and makes a click on it open the terms page.
    fun getSpans(text: String): Spannable {
        val ss = SpannableStringBuilder(text)
        // Both spans cover 0 to text.length, for example 0..24 for a 24-character text, so a tap
        // anywhere in the text calls onPolicy.
        ss.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onPolicy()
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

}
