/*
 * Feeds a RecyclerView three fixed editing tools (shape, text, sticker) and tracks at most one
 * highlighted row in selectedPosition. A tap on an already selected row clears the selection. A
 * tap on any other row selects it and reports its ToolType to the OnItemSelected listener. Every
 * change rebinds all rows so that onBindViewHolder can redraw the highlight colors. reloadData and
 * selectIndex change the highlight from outside without calling the listener.
 */
package ru.taltenia.obs.ui.main.other.certificate.design.editor.tools

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ru.taltenia.obs.R
import ru.taltenia.obs.ui.main.other.certificate.editor.tools.ToolType

class EditingToolsAdapter(private val mOnItemSelected: OnItemSelected) :
    RecyclerView.Adapter<EditingToolsAdapter.ViewHolder>() {

    private val mToolList: MutableList<ToolModel> = mutableListOf()
    /**
     * Index of the highlighted row, or -1 for none. onBindViewHolder compares it by equality, so
     * any value outside 0..2 leaves every row unhighlighted.
     */
    private var selectedPosition = -1

    /**
     * The order of these adds fixes each tool's row index, which is what selectedPosition and the
     * click handler refer to.
     */
    init {
        mToolList.add(ToolModel("Shape", R.drawable.ic_pen, ToolType.SHAPE))
        mToolList.add(ToolModel("Text", R.drawable.ic_text, ToolType.TEXT))
        mToolList.add(ToolModel("Sticker", R.drawable.ic_sticker, ToolType.STICKER))
    }

    interface OnItemSelected {
        fun onToolSelected(toolType: ToolType)
    }

    inner class ToolModel(
        val mToolName: String,
        val mToolIcon: Int,
        val mToolType: ToolType
    )

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imgToolIcon: ImageView = itemView.findViewById(R.id.imgToolIcon)

        init {
            itemView.setOnClickListener {
                // Add this position to selection
                // and highlight that
                if (selectedPosition == position) {
                    // A second tap on the selected row deselects it and returns before the
                    // listener, so the listener hears only selections, never deselections.
                    selectedPosition = -1
                    notifyDataSetChanged()
                    return@setOnClickListener
                }
                selectedPosition = position
                // The whole list is refreshed so that the previously highlighted row is also
                // redrawn in its unselected colors.
                notifyDataSetChanged()
                mOnItemSelected.onToolSelected(mToolList[position].mToolType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_editing_tools, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mToolList[position]
        holder.imgToolIcon.setImageResource(model.mToolIcon)
        // A selected row gets a red circle with a white icon tint, and other rows get a light gray
        // circle with a red tint. SRC_ATOP keeps the icon's shape and replaces only its color.
        if (selectedPosition == position) { // selected item
            holder.itemView.background =
                holder.itemView.resources.getDrawable(R.drawable.shape_circle_red100)
            holder.imgToolIcon.setColorFilter(
                holder.imgToolIcon.context.resources.getColor(R.color.color_white),
                PorterDuff.Mode.SRC_ATOP
            )
        } else { // not selected
            holder.itemView.background =
                holder.itemView.resources.getDrawable(R.drawable.shape_circle_light_gray)
            holder.imgToolIcon.setColorFilter(
                holder.imgToolIcon.context.resources.getColor(R.color.colorRed_100),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    override fun getItemCount(): Int {
        return mToolList.size
    }

    fun reloadData() {
        // Clears the highlight without notifying the listener.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun selectIndex(index: Int) {
        // Highlights a row without notifying the listener. For example, selectIndex(1) marks the
        // text tool, and a later tap on that row deselects it.
        selectedPosition = index
        notifyDataSetChanged()
    }
}
