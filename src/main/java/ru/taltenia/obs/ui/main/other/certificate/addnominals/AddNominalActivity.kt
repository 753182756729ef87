/*
 * Lets the user enter up to five integer nominals in fixed input slots, choose a currency, and
 * return both to the calling activity. onCreate hides slots 2–5 and gives each slot a watcher that
 * writes into its own value field. If the launching intent carries earlier nominals, it refills
 * the slots in order and selects the matching currency. The add button reveals the lowest hidden
 * slot, and each remove button hides and zeroes its slot. countOfVisibleElements tracks the shown
 * slots so chekAddNominalButtonVisible can hide the add controls at five, and back-press packs the
 * non-zero values into the result intent.
 */
package ru.taltenia.obs.ui.main.other.certificate.addnominals

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Spinner

import kotlinx.android.synthetic.main.activity_add_nominal.*

import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.enums.Currency
import ru.taltenia.obs.R
import ru.taltenia.obs.extensions.intWatcher
import ru.taltenia.obs.extensions.itemSelected
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.other.certificate.adapters.CurrencyAdapter

class AddNominalActivity : BaseActivity() {
    /**
     * Number of slots currently shown; every add and remove handler adjusts it before calling
     * chekAddNominalButtonVisible, which decides on it alone.
     */
    private var countOfVisibleElements = 0
    private var nominalArray = arrayListOf<Int>()
    private val currencyAdapter = CurrencyAdapter()

    /**
     * Current value of each slot; a hidden or cleared slot holds 0, which onBackPressed treats as
     * empty.
     */
    private var nominal1Value = 0
    private var nominal2Value = 0
    private var nominal3Value = 0
    private var nominal4Value = 0
    private var nominal5Value = 0

    /**
     * Chosen currency, updated by the spinner listener and returned under CURRENCY.
     */
    var currency: Currency = Currency.RUB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_nominal)
        setToolbarTitle(R.string.create_certificate_add_nominal)
        showBackButton()
        val previousNominals = intent.getIntegerArrayListExtra(NOMINAL)
        val previousCurency = intent.getSerializableExtra(CURRENCY) as? Currency

        nominal2.setVisible(false)
        nominal3.setVisible(false)
        nominal4.setVisible(false)
        nominal5.setVisible(false)

        // Only nominal1 is left unhidden above, so one slot counts as shown.
        countOfVisibleElements = 1

        itemSelected(spinnerCurrency) {
            currency = currencyAdapter.getItem(it)
        }

        intWatcher(nominal1Layout, nominal1text) {
            nominal1Value = it
        }

        intWatcher(nominal2Layout, nominal2text) {
            nominal2Value = it
        }

        intWatcher(nominal3Layout, nominal3text) {
            nominal3Value = it
        }

        intWatcher(nominal4Layout, nominal4text) {
            nominal4Value = it
        }

        intWatcher(nominal5Layout, nominal5text) {
            nominal5Value = it
        }

        // The adapter must be attached before setSelection below can find items to match.
        spinnerCurrency.adapter = currencyAdapter



        // Restore previously chosen nominals and currency
        if (previousNominals != null && previousNominals.size > 0) {
            // When nominals are passed, the CURRENCY extra must be present too, since it is
            // unwrapped here.
            currency = previousCurency!!

            // getIndex compares each item's toString with the currency's systemName; with no match
            // the first item is selected.
            spinnerCurrency.setSelection(getIndex(spinnerCurrency, currency.systemName))

            countOfVisibleElements = previousNominals.size

            // Entries map to slots by position, so index 0 fills nominal1; only indices 0–4 have a
            // slot.
            for ((index, value) in previousNominals.withIndex()) {
                when (index) {
                    0 -> {
                        nominal1.setVisible(true)
                        nominal1Value = value
                        nominal1text.setText(nominal1Value.toString())
                    }
                    1 -> {
                        nominal2.setVisible(true)
                        nominal2Value = value
                        nominal2text.setText(nominal2Value.toString())
                    }
                    2 -> {
                        nominal3.setVisible(true)
                        nominal3Value = value
                        nominal3text.setText(nominal3Value.toString())
                    }
                    3 -> {
                        nominal4.setVisible(true)
                        nominal4Value = value
                        nominal4text.setText(nominal4Value.toString())
                    }
                    4 -> {
                        nominal5.setVisible(true)
                        nominal5Value = value
                        nominal5text.setText(nominal5Value.toString())
                    }
                }
            }

            chekAddNominalButtonVisible()
        }

        // Slots are revealed lowest first, so if slot 2 of three shown slots is removed, the next
        // tap shows slot 2 again.
        addNominalButton.setOnClickListener {
            if (nominal1.visibility != View.VISIBLE) {
                nominal1.setVisible(true)
                countOfVisibleElements += 1
            } else if (nominal2.visibility != View.VISIBLE) {
                nominal2.setVisible(true)
                countOfVisibleElements += 1
            } else if (nominal3.visibility != View.VISIBLE) {
                nominal3.setVisible(true)
                countOfVisibleElements += 1
            } else if (nominal4.visibility != View.VISIBLE) {
                nominal4.setVisible(true)
                countOfVisibleElements += 1
            } else if (nominal5.visibility != View.VISIBLE) {
                nominal5.setVisible(true)
                countOfVisibleElements += 1
            }

            chekAddNominalButtonVisible()
        }

        // Clearing the text and zeroing the value keeps a removed slot out of the returned list.
        remove1.setOnClickListener {
            nominal1.setVisible(false)
            nominal1Value = 0
            nominal1text.setText("")

            countOfVisibleElements -= 1

            chekAddNominalButtonVisible()
        }

        remove2.setOnClickListener {
            nominal2.setVisible(false)
            nominal2Value = 0
            nominal2text.setText("")

            countOfVisibleElements -= 1

            chekAddNominalButtonVisible()
        }

        remove3.setOnClickListener {
            nominal3.setVisible(false)
            nominal3Value = 0
            nominal3text.setText("")

            countOfVisibleElements -= 1

            chekAddNominalButtonVisible()
        }

        remove4.setOnClickListener {
            nominal4.setVisible(false)
            nominal4Value = 0
            nominal4text.setText("")

            countOfVisibleElements -= 1

            chekAddNominalButtonVisible()
        }

        remove5.setOnClickListener {
            nominal5.setVisible(false)
            nominal5Value = 0
            nominal5text.setText("")

            countOfVisibleElements -= 1

            chekAddNominalButtonVisible()
        }
    }

    /**
     * Add controls stay visible while fewer than five slots are shown.
     */
    private fun chekAddNominalButtonVisible() {
        when {
            countOfVisibleElements < 5 -> {
                addNominalText.setVisible(true)
                addNominal.setVisible(true)
            }
            else -> {
                addNominalText.setVisible(false)
                addNominal.setVisible(false)
            }
        }
    }

    private fun getIndex(spinner: Spinner, myString: String): Int {
        val itemCount = spinner.count

        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                if (spinner.getItemAtPosition(i).toString() == myString) {
                    return i
                }
            }
        }

        // An empty spinner or a missing match yields 0.
        return 0
    }

    override fun onBackPressed() {
        // Example: 500, 0, 100, 500, 0 becomes 500, 100, 500 after zeros are dropped, then 500,
        // 100 after distinct and the descending sort, then 100, 500 once reversed, so the result
        // is ascending with no repeats.
        val nominalArray = arrayListOf(nominal1Value, nominal2Value, nominal3Value, nominal4Value, nominal5Value)
        nominalArray.removeAll { it == 0 }
        val temp = nominalArray.distinct().sortedDescending()
        val reversed = temp.reversed()

        val intent = Intent()
        intent.putIntegerArrayListExtra(NOMINAL, ArrayList(reversed))
        intent.putExtra(CURRENCY, currency)

        // The caller receives result code 2 with the intent, and finish follows directly.
        setResult(2, intent)
        finish()
    }

    companion object {
        /**
         * Keys shared by the launching intent and the result intent.
         */
        const val CURRENCY = "currency"
        const val NOMINAL = "nominal"
    }
}
