/*
 * Declares picker-specific view calls for cancel, ready and dismiss, on top of BaseView.
 */
package ru.taltenia.obs.ui.main.general.nominal

import ru.taltenia.obs.ui.BaseView

interface NominalPickerView : BaseView {
    fun onNominalCancel()
    fun onNominalReady()
    fun dismiss()
}
