/*
 * Two row kinds share a layout field: Data carries a title string resource, and CertData carries a
 * certificate.
 */
package ru.taltenia.obs.ui.main.purchase

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import ru.taltenia.domain.entities.database.Certificate

/**
 * Rows of the purchase list; layoutId is the row's layout and also its view type in
 * PurchaseAdapter.
 */
sealed class MainViewModel(@LayoutRes val layoutId: Int) {

    class Data(layoutId: Int, @StringRes val titleRes: Int) : MainViewModel(layoutId)

    class CertData(layoutId: Int, val data: Certificate) : MainViewModel(layoutId)
}
