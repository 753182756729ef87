/*
 * Logs the user out of YooMoney auth for a token. This happens only when the token is non-null and
 * YOO_MONEY is among the allowed payment method types; otherwise the call does nothing.
 */
package app.di.contract.factories

import android.content.Context
import ru.yoomoney.sdk.auth.YooMoneyAuth
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters

class YooMoneyLogoutAction(
    private val parameters: PaymentParameters,
    private val context: Context
) : Function1<String?, Unit> {
    override fun invoke(token: String?) {
        if (token != null && PaymentMethodType.YOO_MONEY in parameters.paymentMethodTypes) {
            YooMoneyAuth.logout(context.applicationContext, token)
        }
    }
}
