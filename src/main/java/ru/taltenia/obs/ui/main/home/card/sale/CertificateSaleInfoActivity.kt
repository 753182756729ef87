/*
 * Shows a certificate sale information screen with a toolbar title and back button, and turns all
 * of the moreInfo text into an underlined link that opens a fixed URL.
 */
package ru.taltenia.obs.ui.main.home.card.sale

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View

import kotlinx.android.synthetic.main.activity_certificate_sale_info.*

import ru.taltenia.core_ui.extensions.startUrl
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseActivity

class CertificateSaleInfoActivity : BaseActivity() {

    companion object {
        private const val URL = "https://shop.example/ru/verification"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate_sale_info)
        setToolbarTitle(R.string.certificate_sale_info_title)
        showBackButton()

        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan set in
        // getSpans.
        moreInfo.movementMethod = LinkMovementMethod.getInstance()
        // Reuses the text already set from the layout, so the link covers whatever that resource
        // contains.
        moreInfo.text = getSpans(moreInfo.text.toString())
    }

    private fun getSpans(text: String): Spannable {
        val ssb = SpannableStringBuilder(text)
        // Both spans run from 0 to text.length; when the text is empty they cover nothing, so
        // there is nothing to tap.
        ssb.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                this@CertificateSaleInfoActivity.startUrl(URL)
            }
        }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }
}
