/*
 * Supplies legal-type choices to a spinner from every LegalType value, in declaration order. Each
 * row inflates a text item whose title is a localized label chosen from the type's numeric id. The
 * list never changes, so observer registration does nothing and the dropdown reuses the same row
 * view.
 */
package ru.taltenia.obs.ui.main.account.adapters

import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter

import androidx.appcompat.widget.AppCompatTextView

import ru.taltenia.domain.enums.LegalType
import ru.taltenia.obs.R

class LegalTypeAdapter : SpinnerAdapter {
    /**
     * A spinner position equals the index in this array, so getItem(0) is the first declared
     * LegalType.
     */
    private val types = LegalType.values()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    /**
     * No observers are kept because the data set is fixed once the adapter is built.
     */
    override fun registerDataSetObserver(observer: DataSetObserver) {}

    override fun unregisterDataSetObserver(observer: DataSetObserver) {}

    override fun getCount(): Int = types.size

    override fun getItem(position: Int): LegalType = types[position]

    override fun getItemId(position: Int): Long = types[position].id.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        // A recycled row already carries its ViewHolder in tag, so only new rows are inflated and
        // given a holder.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_currency_adapter, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        // Id 1 maps to the legal-entity label and 2 to individual entrepreneur; any other id, such
        // as 3, falls through to self-employed.
        val text = when (types[position].id) {
            1 -> parent.context.getString(R.string.bank_contact_data_legal_entity)
            2 -> parent.context.getString(R.string.bank_contact_data_individual_entrepreneur)
            else -> parent.context.getString(R.string.bank_contact_data_self_employed)
        }
        holder.title.text = text

        return view
    }

    override fun getItemViewType(position: Int): Int = 1

    override fun getViewTypeCount(): Int = 1

    override fun isEmpty(): Boolean = false

    inner class ViewHolder(view: View) {
        val title: AppCompatTextView = view.findViewById(com.hbb20.R.id.title)
    }
}
