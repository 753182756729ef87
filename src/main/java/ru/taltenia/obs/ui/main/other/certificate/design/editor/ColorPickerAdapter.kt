/*
 * Shows a row of round color swatches from color values that are already resolved, so binding
 * paints them directly. One selectedPosition field, where -1 means none, is read during binding
 * and changed only by row taps. Each change redraws every row, so only the chosen swatch gets the
 * gray-ring background and the rest get a transparent one. A tap on a new swatch passes its color
 * value and index to the listener, while a tap on the chosen swatch clears it silently. No public
 * method clears or sets the selection.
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

class ColorPickerAdapter(private var context: Context, private val colorPickerColors: List<Int>) :
    RecyclerView.Adapter<ColorPickerAdapter.ViewHolder>() {

    /**
     * This is read only when a tap selects a new swatch, so it must be set before then or that tap
     * throws because the lateinit field was never initialized.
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
        val view: View = inflater.inflate(R.layout.color_picker_item_list, parent, false)
        return ViewHolder(view)
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Values here are colors, not resource ids; with the default list, index 3 paints the
        // resolved iosSystemPink.
        holder.colorPickerView.setBackgroundColor(colorPickerColors[position])
        if (selectedPosition == position) {
            holder.itemView.background = holder.itemView.resources.getDrawable(
                R.drawable.shape_circle_classicgray
            )
        } else {
            holder.itemView.background = holder.itemView.resources.getDrawable(
                R.drawable.shape_circle_transparent
            )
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
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var colorPickerView: View = itemView.findViewById(R.id.color_picker_view)

        init {
            itemView.setOnClickListener {
                // Example: with the default list and swatch 2 selected, tapping 2 sets the
                // selection to -1 with no callback. Tapping 5 sets it to 5 and reports the
                // resolved colorClassicYellow value with index 5.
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
        // Resolved color values, not resource ids.
        fun getDefaultColors(context: Context): List<Int> {
            val colorPickerColors: MutableList<Int> = ArrayList()
            colorPickerColors.add(ContextCompat.getColor(context, R.color.color_white))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.color_black))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.colorClassicRed))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.iosSystemPink))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.colorClassicBlue))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.colorClassicYellow))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.colorClassicGreen))
            return colorPickerColors
        }
    }
}
