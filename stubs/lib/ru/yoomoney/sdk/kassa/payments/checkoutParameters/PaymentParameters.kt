// Stand-in for the YooKassa payments SDK's checkout parameter types, not the real library: plain values.
package ru.yoomoney.sdk.kassa.payments.checkoutParameters

import java.math.BigDecimal
import java.util.Currency

/**
 * Holds checkout values; TestParameters keeps neither argument, unlike the SDK's.
 */
data class PaymentParameters(
    val amount: Amount,
    val title: String,
    val subtitle: String,
    val clientApplicationKey: String,
    val shopId: String,
    val savePaymentMethod: SavePaymentMethod,
    val paymentMethodTypes: Set<PaymentMethodType>
)

data class Amount(val value: BigDecimal, val currency: Currency)

class TestParameters(showLogs: Boolean, googlePayTestEnvironment: Boolean)

enum class SavePaymentMethod { ON, OFF }

enum class PaymentMethodType { BANK_CARD, YOO_MONEY }
