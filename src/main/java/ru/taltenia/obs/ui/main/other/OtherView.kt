/*
 * View contract that adds three container visibility toggles to the shared base view.
 */
package ru.taltenia.obs.ui.main.other

import ru.taltenia.obs.ui.BaseView

interface OtherView : BaseView {

    fun setPurchaseContainerVisible(visible: Boolean)

    fun setInvoiceContainerVisible(visible: Boolean)

    fun setPresentContainerVisible(visible: Boolean)

}
