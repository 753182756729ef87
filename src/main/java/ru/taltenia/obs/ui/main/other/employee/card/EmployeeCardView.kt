/*
 * Declares what a presenter can push to the employee card screen: employee data, a QR bitmap with
 * its link type and links, and a close request.
 */
package ru.taltenia.obs.ui.main.other.employee.card

import android.graphics.Bitmap
import ru.taltenia.domain.entities.network.responses.Employees
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.ui.BaseView

interface EmployeeCardView : BaseView {

    fun setEmployeeData(agent: Employees)

    fun setQrCodeImage(
        typeOfLink: QrData.Type,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    )

    fun closeActivity()
}
