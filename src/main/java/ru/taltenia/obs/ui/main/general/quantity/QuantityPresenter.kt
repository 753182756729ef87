/*
 * Runs a quantity picker: setData sets the unit nominal, currency, upper limit, error texts and
 * whether that limit applies, and typing or add and remove taps then change one counter. Each
 * accepted change is sent to the view as the count and, when a nominal is known, as the nominal
 * and the total of nominal times quantity. Ready returns the count through onQuantityReady only
 * after a range check, unless differentPrice is set.
 */
package ru.taltenia.obs.ui.main.general.quantity

import com.hbb20.R
import android.view.View
import androidx.annotation.StringRes
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.domain.enums.Currency
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class QuantityPresenter @Inject constructor() : BasePresenter<QuantityView>() {

    /**
     * Stays -1 until setData runs, and is only read when differentPrice is false.
     */
    private var maxQuantity = -1
    private var quantity = 1
    private var nominal = 0

    /**
     * When true, typing, add and ready all ignore the upper limit.
     */
    private var differentPrice = false

    @StringRes
    private var errorLessOneStringId: Int = 0
    @StringRes
    private var errorMoreMaxStringId: Int = 0

    private var currency: Currency = Currency.RUB

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Sets the count back to 1 and shows it, before any config or input arrives.
        quantity = 1
        viewState.setQuantityText(quantity)
    }

    fun setData(config: QuantityDialog.Config) {
        this.maxQuantity = config.maxQuantity
        this.nominal = config.nominal
        this.currency = config.currency
        this.errorLessOneStringId = config.errorLessOneStringId
        this.errorMoreMaxStringId = config.errorMoreMaxStringId
        this.differentPrice = config.differentPrice
        // Without a positive nominal no total can be computed, so the view is told that both
        // values are absent instead.
        if (nominal > 0) {
            updateTexts()
        } else {
            viewState.setNominalAbsent()
            viewState.setAmountAbsent()
        }
    }

    fun onQuantityChanged(result: Int) {
        if (!differentPrice) {
            when {
                // An unchanged value returns before updateTexts, so setting the same text again
                // does not redraw the totals.
                quantity == result -> {
                    return
                }
                // This is checked before the zero case: with maxQuantity 5, typing 7 sets 5, shows
                // the limit error and rewrites the field.
                result > maxQuantity -> {
                    quantity = maxQuantity
                    viewState.showToastMessage(errorMoreMaxStringId)
                    viewState.setQuantityText(quantity)
                }
                // Zero is kept with no error and no rewrite of the field, so the total shows zero;
                // only negative values are raised to 1.
                result == 0 -> quantity = 0
                result < 1 -> {
                    quantity = 1
                    viewState.showToastMessage(errorLessOneStringId)
                    viewState.setQuantityText(quantity)
                }
                else -> quantity = result
            }
        } else {
            when {
                quantity == result -> {
                    return
                }
                result == 0 -> quantity = 0
                result < 1 -> {
                    quantity = 1
                    viewState.showToastMessage(errorLessOneStringId)
                    viewState.setQuantityText(quantity)
                }
                else -> {
                    quantity = result
                }
            }
        }
        updateTexts()
    }

    fun onClick(view: View) {
        if (!hasViewState()) return

        when (view.id) {
            com.giftyon.giftyon.R.id.remove -> {
                // Tapping remove at 1, or at a typed 0, only shows the error; taps never lower the
                // count below 1.
                if (quantity <= 1) {
                    viewState.showToastMessage(errorLessOneStringId)
                } else {
                    quantity -= 1
                    viewState.setQuantityText(quantity)
                    updateTexts()
                }
            }
            R.id.add -> {
                if (!differentPrice) {
                    if (quantity >= maxQuantity) {
                        viewState.showToastMessage(errorMoreMaxStringId)
                    } else {
                        quantity += 1
                        viewState.setQuantityText(quantity)
                        updateTexts()
                    }
                } else {
                    quantity += 1
                    viewState.setQuantityText(quantity)
                    updateTexts()
                }
            }
            com.giftyon.giftyon.R.id.cancel -> {
                viewState.onQuantityCancel()
            }
            com.giftyon.giftyon.R.id.ready -> {
                if (!differentPrice) {
                    // The count must lie in 1..maxQuantity, so a typed 0 left in the field is
                    // refused with a general message.
                    if (quantity > maxQuantity || quantity < 1) {
                        viewState.showToastMessage(ru.taltenia.obs.R.string.base_quantity_invalid_quantity)
                    } else {
                        viewState.onQuantityReady(quantity)
                    }
                } else {
                    viewState.onQuantityReady(quantity)
                }
            }
        }
    }

    private fun updateTexts() {
        if (nominal <= 0) return

        viewState.setNominal(nominal.addSpaces(), currency.character, differentPrice)
        // This is an Int product: nominal 500 and quantity 3 give 1500, which addSpaces then
        // formats.
        viewState.setAmount((nominal * quantity).addSpaces(), currency.character)
    }
}
