/*
 * Shows a grid of background color swatches built from color resource ids, which are turned into
 * colors only when each row is bound. One selectedPosition field, where -1 means none, is shared
 * by binding, the row click handler and the two public reset methods. Every change to it redraws
 * all rows, so the chosen swatch gets the gray-ring circle and the rest get the plain gray one.
 * Tapping a new swatch reports its resource id and index to the listener. Tapping the chosen
 * swatch again clears the choice without reporting anything.
 */
package ru.taltenia.obs.ui.main.other.certificate.design.editor

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.taltenia.obs.R

class BackgroundColorAdapter(
    private var context: Context, private val colorPickerColors: List<Int>
) :
    RecyclerView.Adapter<BackgroundColorAdapter.ViewHolder>() {

    /**
     * This is lateinit and is read only when a tap selects a new swatch, so
     * setOnColorPickerClickListener must run before that first tap or the tap throws.
     */
    private lateinit var onColorPickerClickListener: OnColorPickerClickListener
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    private var selectedPosition = -1

    constructor(context: Context) : this(context, getDefaultColors(context)) {
        this.context = context
        inflater = LayoutInflater.from(context)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val view: View = inflater.inflate(R.layout.main_color_picker_item_list, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Entries are resource ids, so each one is resolved here with the adapter's context; index
        // 9 in the default list, for example, paints the value of colorClassicBrown.
        holder.colorPickerView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                colorPickerColors[position]
            )
        )
        if (selectedPosition == position) {
            holder.itemView.background = holder.itemView.resources.getDrawable(
                R.drawable.shape_circle_classicgray
            )
        } else {
            holder.itemView.background =
                holder.itemView.resources.getDrawable(R.drawable.shape_circle_gray)
        }
    }

    override fun getItemCount(): Int {
        return colorPickerColors.size
    }

    fun setOnColorPickerClickListener(onColorPickerClickListener: OnColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener
    }

    interface OnColorPickerClickListener {
        fun onColorPickerClickListener(colorCode: Int, colorIndex: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reloadData() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeIndexData(index: Int) {
        selectedPosition = index
        notifyDataSetChanged()
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var colorPickerView: View = itemView.findViewById(R.id.main_color_picker_view)

        init {
            itemView.setOnClickListener {
                // Example: with swatch 4 selected, tapping 4 resets the selection to -1 and
                // redraws with no callback. Tapping 7 instead selects 7 and sends the listener the
                // resource id at index 7 and 7 itself, not a resolved color.
                if (selectedPosition == position) {
                    selectedPosition = -1
                    notifyDataSetChanged()
                } else {
                    selectedPosition = position
                    notifyDataSetChanged()
                    onColorPickerClickListener.onColorPickerClickListener(
                        colorPickerColors[position],
                        position
                    )
                }
            }
        }
    }

    companion object {
        // Color resource ids; resolved to color values when bound.
        fun getDefaultColors(context: Context): List<Int> {
            val colorPickerColors: MutableList<Int> = ArrayList()
            colorPickerColors.add(R.color.colorClassicSilver)
            colorPickerColors.add(R.color.color_white)
            colorPickerColors.add(R.color.color_black)
            colorPickerColors.add(R.color.colorClassicRed)
            colorPickerColors.add(R.color.colorClassicOrange)
            colorPickerColors.add(R.color.colorClassicYellow)
            colorPickerColors.add(R.color.colorClassicGreen)
            colorPickerColors.add(R.color.colorClassicBlue)
            colorPickerColors.add(R.color.colorClassicPurple)
            colorPickerColors.add(R.color.colorClassicBrown)
            colorPickerColors.add(R.color.colorFrenchPink)
            colorPickerColors.add(R.color.colorVenus)
            return colorPickerColors
        }
    }
}
