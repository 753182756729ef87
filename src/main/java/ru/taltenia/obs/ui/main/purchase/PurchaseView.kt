/*
 * Declares the commands PurchasePresenter sends to the purchase screen, on top of the shared
 * BaseView ones; the view state in `PurchaseView$$State` records and replays them.
 */
package ru.taltenia.obs.ui.main.purchase

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.obs.ui.BaseView

interface PurchaseView : BaseView {
    fun submitList(list: List<Any>)
    fun setStubVisible(visible: Boolean)
    fun hideRefreshing()

    fun scrollAdapterToTop()

    fun showVerificationWindow()

    fun acceptVerification(decision: Boolean)

    /**
     * SkipStrategy keeps this navigation from being replayed to a view that attaches later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun startPurchaseCertificateActivity(certificate: Certificate)

}
