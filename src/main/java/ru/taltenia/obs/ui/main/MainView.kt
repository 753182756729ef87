/*
 * Lists what the main screen's presenter can ask its view to do: show the badge and menu items,
 * and open screens, links and dialogs. Some of these calls carry a certificate, a barcode record
 * with its secret, a user id or an invoice id. Moxy records each call under its strategy in a view
 * state, and the strategy decides whether a view that attaches later still receives it.
 */
package ru.taltenia.obs.ui.main

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.obs.ui.BaseView

/**
 * Tabs and badge are replayed to a recreated view; screens, links and dialogs are skipped so they
 * open once.
 */
interface MainView : BaseView {

    fun setBadgeVisible(visible: Boolean)

    fun addSendMenuItem()

    fun addPurchaseMenuItem()

    /**
     * With SkipStrategy, a call made while no view is attached is dropped instead of being kept
     * for later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openBuyFragment()

    @StateStrategyType(SkipStrategy::class)
    fun startSettingsActivity()

    @StateStrategyType(SkipStrategy::class)
    fun startBackupActivity()

    @StateStrategyType(SkipStrategy::class)
    fun startRestoreActivity()

    @StateStrategyType(SkipStrategy::class)
    fun startRestoreInfoActivity()

    @StateStrategyType(SkipStrategy::class)
    fun openUrl(url: String)

    @StateStrategyType(SkipStrategy::class)
    fun showExitDialog()

    @StateStrategyType(SkipStrategy::class)
    fun startCertificateReceiveActivity(certificate: Certificate)

    @StateStrategyType(SkipStrategy::class)
    fun startConfirmRedeemActivityFromIssuer(data: BarcodeInfoResponse.Data, secret: String)

    @StateStrategyType(SkipStrategy::class)
    fun callSendCertificateId(userId: String)

    @StateStrategyType(SkipStrategy::class)
    fun startPresentActivity(userId: String)

    @StateStrategyType(SkipStrategy::class)
    fun startInvoicePaymentActivity(invoiceId: String)

    @StateStrategyType(SkipStrategy::class)
    fun showConfirmSendDialog()

    @StateStrategyType(SkipStrategy::class)
    fun startConfirmRedeemActivity(data: BarcodeInfoResponse.Data, secret: String)
}
