/*
 * Base RecyclerView adapter that holds its items in a list and leaves layouts and binding to
 * subclasses. Each row's view type comes from getType on its item. That type picks the layout
 * inflated in onCreateViewHolder and is passed again to onBind.
 */
package ru.taltenia.core_ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class FastAdapter<M>(
    protected var list: ArrayList<M> = arrayListOf()
) : RecyclerView.Adapter<FastAdapter.ViewHolder>() {

    /**
     * The default -1 gives every item the same view type, so a single layout id serves all rows.
     */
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

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        onBind(holder, list[position], getItemViewType(position))

    override fun getItemViewType(position: Int) = getType(list[position])

    fun submitList(model: List<M>) {
        val newList = arrayListOf<M>()
        newList.addAll(model)
        list = newList
        notifyDataSetChanged()
    }

    fun add(model: M) {
        list.add(model)
        // The new item is always last: a list that has grown to 5 items reports position 4.
        notifyItemInserted(list.size - 1)
    }

    fun add(model: M, position: Int) {
        list.add(position, model)
        notifyItemInserted(position)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
