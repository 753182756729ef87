/*
 * Commands a home presenter sends to its screen through Moxy's view state: a list of mixed rows,
 * the stub and header toggles, and the calls that open other screens or show alerts. A presenter
 * calls these on its viewState, which forwards them to the attached view. The annotated commands
 * go only to a view attached at that moment, so if none is attached they are lost.
 */
package ru.taltenia.obs.ui.main.home

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.obs.ui.BaseView

/**
 * The list, stub and headers are replayed to a recreated view; screens and alerts are skipped so
 * they open once.
 */
interface HomeView : BaseView {

    /**
     * Rows are typed as Any, so the list may mix row kinds that share no common type.
     */
    fun submitList(list: List<Any>)

    fun setStubVisible(visible: Boolean)

    fun setHeaderVisible(visible: Boolean)

    fun hideRefresh()

    fun showOnce()

    @StateStrategyType(SkipStrategy::class)
    fun openBuyTab()

    @StateStrategyType(SkipStrategy::class)
    fun openCreateScreen()

    @StateStrategyType(SkipStrategy::class)
    fun startConfirmRedeemActivityFromIssuer(data: BarcodeInfoResponse.Data, secret: String)

    @StateStrategyType(SkipStrategy::class)
    fun startBalanceCard(balance: Balance, openCongratulations: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun startTemplateCard(balance: Balance, openCongratulations: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun startConfirmRedeemActivity(data: BarcodeInfoResponse.Data, secret: String)

    @StateStrategyType(SkipStrategy::class)
    fun startInvoicePaymentActivity(invoiceId: String)

    @StateStrategyType(SkipStrategy::class)
    fun startPurchaseCertificateActivity(certificate: Certificate)

    @StateStrategyType(SkipStrategy::class)
    fun showSuccessAlert(message: String)

    /**
     * Takes a string resource id rather than text, so the view resolves it against its own
     * resources.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showSuccessAlertFromRes(message: Int)

    @StateStrategyType(SkipStrategy::class)
    fun startSpentList()

    @StateStrategyType(SkipStrategy::class)
    fun startForRedeemingList()
}
