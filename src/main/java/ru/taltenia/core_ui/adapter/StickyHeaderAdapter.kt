/*
 * Adapter base with the same list handling as FastAdapter: getType yields each row's view type,
 * and that type selects the layout to inflate. submitList swaps in the whole list, while add
 * announces single inserts. It does not override onBindViewHolder, so subclasses must implement
 * binding themselves.
 */
package ru.taltenia.core_ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class StickyHeaderAdapter<M>(
    protected var list: ArrayList<M> = arrayListOf()
) : RecyclerView.Adapter<StickyHeaderAdapter.ViewHolder>() {

    open fun getType(model: M): Int = -1

    abstract fun onBind(holder: ViewHolder, model: M, viewType: Int)

    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                getLayoutId(viewType), parent, false
            )
        )

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = getType(list[position])

    fun submitList(model: List<M>) {
        val newList = arrayListOf<M>()
        newList.addAll(model)
        list = newList
        // notifyDataSetChanged rebinds every row, since no diff is computed between the old and
        // new lists.
        notifyDataSetChanged()
    }

    fun add(model: M) {
        list.add(model)
        notifyItemInserted(list.size - 1)
    }

    fun add(model: M, position: Int) {
        list.add(position, model)
        notifyItemInserted(position)
    }

    /**
     * Returns -1 for every position unless a subclass overrides it.
     */
    open fun getItem(position: Int): Int {
        return -1
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
