// Stand-in for the YooKassa payments SDK's Checkout, not the real library. A billing service: its tokenization
// and 3-D Secure screen (CheckoutActivity) answers cancelled, that is unpaid, unless a test sets testPaymentToken.
package ru.yoomoney.sdk.kassa.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters

/**
 * Both intents open CheckoutActivity and ignore the parameters and url, which the SDK's screens
 * use; the activity answers at once, and createTokenizationResult throws if no token came.
 */
object Checkout {
    const val RESULT_ERROR = Activity.RESULT_FIRST_USER
    const val EXTRA_ERROR_CODE = "ru.yoomoney.sdk.kassa.payments.extra.ERROR_CODE"
    const val EXTRA_ERROR_DESCRIPTION = "ru.yoomoney.sdk.kassa.payments.extra.ERROR_DESCRIPTION"
    const val EXTRA_ERROR_FAILING_URL = "ru.yoomoney.sdk.kassa.payments.extra.ERROR_FAILING_URL"
    internal const val EXTRA_PAYMENT_TOKEN = "ru.yoomoney.sdk.kassa.payments.extra.PAYMENT_TOKEN"

    /** Set only by a test's own call: the payment token the screen answers with; null answers cancelled. */
    @JvmStatic
    var testPaymentToken: String? = null

    fun createTokenizeIntent(context: Context, paymentParameters: PaymentParameters) =
        Intent(context, CheckoutActivity::class.java)

    fun createTokenizationResult(data: Intent) = TokenizationResult(data.getStringExtra(EXTRA_PAYMENT_TOKEN)!!)

    fun create3dsIntent(context: Context, url: String) = Intent(context, CheckoutActivity::class.java)
}

class TokenizationResult(val paymentToken: String)

class CheckoutActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = Checkout.testPaymentToken
        if (token == null) setResult(RESULT_CANCELED)
        else setResult(RESULT_OK, Intent().putExtra(Checkout.EXTRA_PAYMENT_TOKEN, token))
        finish()
    }
}
