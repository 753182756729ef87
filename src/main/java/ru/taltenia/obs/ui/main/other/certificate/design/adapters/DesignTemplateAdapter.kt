/*
 * Shows a list of drawable resource ids as template thumbnails and reports taps through
 * OnActionListener. setTemplates keeps the list and submits a mutable copy to FastListAdapter.
 * onBind then sets each item's icon from its id and passes that same id to the listener on click.
 */
package ru.taltenia.obs.ui.main.other.certificate.design.adapters

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import ru.taltenia.core_ui.adapter.FastListAdapter
import ru.taltenia.obs.R

/**
 * Adapter for design template list
 */
class DesignTemplateAdapter(private val listener: OnActionListener) : FastListAdapter<Int>() {

    private var designTemplate: List<Int>? = null

    override fun getLayoutId(viewType: Int) = R.layout.item_design_template

    override fun onBind(holder: ViewHolder, model: Int, viewType: Int) {
        with(holder.itemView) {
            findViewById<AppCompatImageView>(R.id.icon).setImageResource(model)
            setOnClickListener { listener.onLinkClicked(model) }
        }
    }

    fun setTemplates(tempList: List<Int>) {
        this.designTemplate = tempList
        submitList(tempList.toMutableList())
    }

    interface OnActionListener {

        fun onLinkClicked(model: Int)
    }
}
