/*
 * List adapter built on ListAdapter, which diffs each submitted list against the current one and
 * animates only the changes. Binding and view types read items from ListAdapter's current list.
 * The protected list is a separate mirror: submitList refills it, and add extends it before
 * resubmitting a copy.
 */
package ru.taltenia.core_ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class FastListAdapter<M>(
    protected var list: ArrayList<M> = arrayListOf()
) : ListAdapter<M, FastListAdapter.ViewHolder>(DiffUtil()) {

    open fun getType(model: M): Int = -1

    abstract fun onBind(holder: ViewHolder, model: M, viewType: Int)

    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                getLayoutId(viewType), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        onBind(holder, getItem(position), getItemViewType(position))

    override fun getItemViewType(position: Int) = getType(getItem(position))

    override fun submitList(list: List<M>?) {
        super.submitList(list)
        if (list == null) this.list.clear() else {
            this.list.clear()
            this.list.addAll(list)
        }
    }

    fun add(model: M) {
        list.add(model)
        // A new copy is submitted because ListAdapter skips a list that is the same instance as
        // its current one.
        submitList(list.toMutableList())
    }

    fun add(model: M, position: Int) {
        list.add(position, model)
        submitList(list.toMutableList())
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DiffUtil<M> : androidx.recyclerview.widget.DiffUtil.ItemCallback<M>() {

        /**
         * Equality decides both checks, so an item that changes into an unequal value is treated
         * as removed and reinserted rather than rebound in place.
         */
        override fun areItemsTheSame(oldItem: M, newItem: M): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: M, newItem: M): Boolean =
            areItemsTheSame(oldItem, newItem)

    }
}
