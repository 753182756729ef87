/*
 * Lists five bundled fonts in a RecyclerView, each row showing the sample "Aa" drawn in its
 * typeface, and tracks one highlighted row in selectedPosition (-1 for none). All typefaces are
 * loaded from the app's assets once, in init, using the constructor's context, which is not kept.
 * A tap either deselects the already selected row or selects the tapped row. In both cases it
 * rebinds every row. A new selection also hands the row's typeface, stored name and index to
 * OnFontItemSelected.
 */
package ru.taltenia.obs.ui.main.other.certificate.design.editor.tools

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.taltenia.obs.R

class FontToolsAdapter constructor(
    private val mOnFontItemSelected: OnFontItemSelected, context: Context
) :
    RecyclerView.Adapter<FontToolsAdapter.ViewHolder>() {

    /**
     * Row order equals the order of the adds at the end of init, and the index passed to the
     * listener points into this list.
     */
    private val mFontList: MutableList<FontModel> = mutableListOf()
    private var selectedPosition = -1

    /**
     * Typeface.createFromAsset throws if a named asset is missing, so constructing the adapter
     * fails outright rather than showing a shorter list.
     */
    init {
        // The first argument is the name the listener later receives, and the createFromAsset path
        // is the asset actually opened.
        val model = FontModel(
            "helveticaheue_italic.ttf",
            Typeface.createFromAsset(context.assets, "helveticaheue_italic.ttf"),
            FontName.HelveticaNeueItalic
        )
        val model2 = FontModel(
            "helveticaheue_bold.ttf",
            Typeface.createFromAsset(context.assets, "helveticaneue_bold.ttf"),
            FontName.HelveticaNeueBold
        )
        val model3 = FontModel(
            "markerfelt_wide.ttf",
            Typeface.createFromAsset(context.assets, "markerfelt_wide.ttf"),
            FontName.MarkerFelt
        )
        val model4 = FontModel(
            "typographica_blp5.ttf",
            Typeface.createFromAsset(context.assets, "typographica_blp5.ttf"),
            FontName.PhosphateProCondSolid
        )
        val model5 = FontModel(
            "snell_roundhand.ttf",
            Typeface.createFromAsset(context.assets, "snell_roundhand.ttf"),
            FontName.SnellRoundhand
        )
        mFontList.add(model)
        mFontList.add(model2)
        mFontList.add(model3)
        mFontList.add(model4)
        mFontList.add(model5)
    }

    interface OnFontItemSelected {
        /**
         * Receives the chosen typeface, its stored name and its row index. Deselecting a row does
         * not call it.
         */
        fun onFontSelected(typeface: Typeface, fontStringName: String, position: Int)
    }

    inner class FontModel(
        val mFontStringName: String,
        val typeface: Typeface,
        val mFontName: FontName
    )

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val fontLabel: TextView = itemView.findViewById(R.id.fontTitle)

        init {
            itemView.setOnClickListener {
                // Update selected position
                // to highlight the selected font color
                if (selectedPosition == position) {
                    // A second tap on the highlighted row clears it and skips the callback.
                    selectedPosition = -1
                    notifyDataSetChanged()
                    return@setOnClickListener
                }
                selectedPosition = position
                // A full rebind also repaints the formerly selected row in its unselected colors.
                notifyDataSetChanged()
                mOnFontItemSelected.onFontSelected(
                    mFontList[layoutPosition].typeface,
                    mFontList[layoutPosition].mFontStringName,
                    layoutPosition
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_editing_font, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mFontList[position]
        // Every row shows the same sample text, so only the typeface tells the rows apart.
        holder.fontLabel.text = "Aa"
        holder.fontLabel.typeface = model.typeface
        // A selected row gets white text on a red circle, and other rows get red text on a light
        // gray circle, the same scheme as EditingToolsAdapter.
        if (selectedPosition == position) { // selected
            holder.fontLabel.setTextColor(holder.fontLabel.context.resources.getColor(R.color.color_white))
            holder.itemView.background =
                holder.itemView.resources.getDrawable(R.drawable.shape_circle_red100)
        } else { // not selected
            holder.fontLabel.setTextColor(holder.fontLabel.context.resources.getColor(R.color.colorRed_100))
            holder.itemView.background =
                holder.itemView.resources.getDrawable(R.drawable.shape_circle_light_gray)
        }
    }

    override fun getItemCount(): Int {
        // The count is always five, since the list is filled only in init and never modified
        // afterwards.
        return mFontList.size
    }
}
