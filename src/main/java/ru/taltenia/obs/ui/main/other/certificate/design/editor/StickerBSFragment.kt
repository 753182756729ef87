/*
 * Builds a four-column grid from twelve emoji, each drawn once into a 256×256 bitmap when the list
 * is first used. A tap hands that bitmap to the listener set with setStickerListener and then
 * closes the sheet. With no listener set, a tap only closes it.
 */
package ru.taltenia.obs.ui.main.other.certificate.design.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.taltenia.obs.databinding.FragmentBottomStickerEmojiDialogBinding
import ru.taltenia.obs.databinding.RowStickerBinding

/**
 * Bottom sheet of stickers for the designer; each sticker is an emoji drawn into a bitmap, which
 * the listener places on the picture.
 */
class StickerBSFragment : BottomSheetDialogFragment() {

    /**
     * Not saved with the fragment, so after recreation it is null until set again, and a tap then
     * only dismisses the sheet.
     */
    private var stickerListener: StickerListener? = null

    /**
     * Lazy, so all twelve bitmaps are drawn on the first bind and kept for the fragment's life.
     */
    private val stickers by lazy { STICKERS.map(::drawSticker) }

    fun setStickerListener(listener: StickerListener) {
        stickerListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBottomStickerEmojiDialogBinding.inflate(inflater, container, false).apply {
            rvEmoji.layoutManager = GridLayoutManager(context, 4)
            rvEmoji.adapter = StickerAdapter()
        }.root

    private fun drawSticker(emoji: String): Bitmap {
        // Text is 200 px, centred horizontally on x = 128.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 200f; textAlign = Paint.Align.CENTER }
        return Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).also {
            // Moves the baseline so the glyph's middle lands at y = 128. Ascent is negative and
            // descent positive: for example, ascent -185 and descent 49 give 128 + 68 = 196.
            Canvas(it).drawText(emoji, 128f, 128f - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    inner class StickerAdapter : RecyclerView.Adapter<StickerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(RowStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.imgSticker.setImageBitmap(stickers[position])
        }

        override fun getItemCount() = stickers.size

        inner class ViewHolder(val binding: RowStickerBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener {
                    // The position is read at click time rather than when the holder is created,
                    // because a holder is reused for other positions.
                    stickerListener?.onStickerClick(stickers[bindingAdapterPosition])
                    dismiss()
                }
            }
        }
    }

    interface StickerListener {
        fun onStickerClick(bitmap: Bitmap)
    }

    companion object {
        private val STICKERS = listOf(
            "\uD83C\uDF81", "\uD83C\uDF89", "\uD83C\uDF88", "\uD83C\uDF82", "\u2764\uFE0F", "\u2B50",
            "\uD83C\uDF38", "\uD83C\uDF39", "\uD83C\uDF84", "\uD83C\uDF1F", "\uD83D\uDC8E", "\uD83C\uDF6B"
        )
    }
}
