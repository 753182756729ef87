/*
 * Feeds a spinner from the fixed Currency array. Position, item and id all come from that one
 * array, so position i is always the i-th constant.
 */
package ru.taltenia.obs.ui.main.other.certificate.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import ru.taltenia.domain.enums.Currency
import ru.taltenia.obs.databinding.ItemCurrencyAdapterBinding

/**
 * Spinner of the currencies a nominal can be given in, in Currency's declaration order.
 */
class CurrencyAdapter : BaseAdapter() {
    private val currencies = Currency.values()

    override fun getCount(): Int = currencies.size

    override fun getItem(position: Int): Currency = currencies[position]

    /**
     * Ids come from each currency's own id field, not from its position.
     */
    override fun getItemId(position: Int): Long = currencies[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound rather than inflated again; only a null convertView inflates a
        // new one.
        val binding = convertView?.let(ItemCurrencyAdapterBinding::bind)
            ?: ItemCurrencyAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.title.text = currencies[position].run { "$systemName $character" }
        return binding.root
    }
}
