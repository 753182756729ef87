/*
 * Declares the screen operations EmployeePresenter drives on top of BaseView: list submission, the
 * empty stub, refresh and dialog control, opening an employee card, and showing a share link with
 * an image.
 */
package ru.taltenia.obs.ui.main.other.employee

import android.graphics.Bitmap

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.taltenia.domain.entities.network.responses.Employees
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.ui.BaseView

interface EmployeeView : BaseView {

    fun submitList(list: List<Any>)

    fun setStubVisible(visible: Boolean)

    fun hideRefreshing()

    /**
     * Skip strategy: not kept for replay when a view attaches later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun startEmployeeCardActivity(agent: Employees)

    fun scrollAdapterToTop()

    fun hideAlertDialog()

    fun setQrCodeImage(typeOfLink: QrData.Type, giftyonDeeplink: String, link: String, shareQRImage: Bitmap)
}
