/*
 * onDrawOver finds the row under the list's top padding, walks back to its header with isHeader,
 * and draws a private copy of that header over the rows. The copy is built from the adapter's own
 * view holder once per header position. It stays cached in currentHeader until another header is
 * needed or the adapter reports a change.
 */
package ru.taltenia.obs.ui.main.purchase

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the topmost row drawn at the top of the list; the next header pushes it up
 * (fading it out if asked). The list's adapter must be set before this is made.
 */
class HeaderItemDecoration(
    recyclerView: RecyclerView,
    private val shouldFadeOutHeader: Boolean = false,
    private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Holds one entry only, so scrolling back and forth across a boundary rebuilds the header each
     * time.
     */
    private var currentHeader: Pair<Int, View>? = null

    init {
        // A changed list may hold other headers, so the cached one is dropped
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                currentHeader = null
            }
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Probes at the top-left corner inside the padding; with no row there, nothing is drawn.
        val topChild = parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat()) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return
        val header = getHeaderViewForItem(topChildPosition, parent) ?: return

        // The y at which the sticky header's bottom sits when it is drawn at the top padding.
        val contactPoint = header.bottom + parent.paddingTop
        val childInContact = (0 until parent.childCount).map(parent::getChildAt)
            .firstOrNull { it.bottom > contactPoint && it.top <= contactPoint }
        val saveCount = c.save()
        // When the row crossing that line is the next header, the copy is drawn just above it, so
        // it slides up as that row rises.
        if (childInContact != null && isHeader(parent.getChildAdapterPosition(childInContact))) {
            if (shouldFadeOutHeader) {
                // Fades with the incoming header's distance from the top padding: a top 40 px
                // below it on a 160 px row gives 40 * 255 / 160 = 63.
                val alpha = (childInContact.top - parent.paddingTop) * 255 / childInContact.height
                c.saveLayerAlpha(0f, 0f, c.width.toFloat(), c.height.toFloat(), alpha.coerceIn(0, 255))
            }
            c.translate(0f, (childInContact.top - header.height).toFloat())
        } else {
            c.translate(0f, parent.paddingTop.toFloat())
        }
        header.draw(c)
        c.restoreToCount(saveCount)
    }

    @Suppress("UNCHECKED_CAST")
    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return null
        // Walks up from the row to the nearest header; rows above every header get no sticky
        // header.
        val headerPosition = (itemPosition downTo 0).firstOrNull(isHeader) ?: return null
        currentHeader?.let { if (it.first == headerPosition) return it.second }

        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition))
        // The view is bound directly and never attached to the list, so it is measured and laid
        // out by hand below before drawing.
        adapter.onBindViewHolder(holder, headerPosition)
        val view = holder.itemView
        // Measured to the list's width, as a row would be
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Height is unspecified, so the header takes its natural height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        currentHeader = headerPosition to view
        return view
    }
}
