/*
 * Turns button clicks from the nominal dialog into view commands. The clicked view's id picks
 * cancel or ready on the view state, and any other id is ignored.
 */
package ru.taltenia.obs.ui.main.general.nominal

import android.view.View
import com.giftyon.giftyon.R
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class NominalPickerPresenter @Inject constructor() : BasePresenter<NominalPickerView>() {

    fun onClick(view: View) {
        // Clicks are dropped while hasViewState() reports false.
        if (!hasViewState()) return
        when (view.id) {
            R.id.cancel -> viewState.onNominalCancel()
            R.id.ready -> viewState.onNominalReady()
        }
    }

    fun setData(config: NominalPickerDialog.Config) {}
}
