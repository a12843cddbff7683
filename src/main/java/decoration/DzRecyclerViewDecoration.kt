/*
 * Gives each list item outer offsets so rows and grid columns are evenly spaced: the Builder
 * collects the two spacings and the edge flag, and getItemOffsets splits the column spacing by
 * column index.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a list or grid: [verticalSpacing] between rows and
 * [horizontalSpacing] between the columns of a GridLayoutManager, shared out so that every column
 * keeps the same width; with [includeEdge] the outer edges get the same spacing too.
 */
class DzRecyclerViewDecoration private constructor(
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Column is the adapter position modulo the span count (1 outside a GridLayoutManager), which
     * matches the on-screen column only while each item takes one span. With 3 spans and 30px,
     * includeEdge gives left/right 30/10, 20/20, 10/30, and without it 0/20, 10/10, 20/0, so every
     * column loses 40 or 20.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.right = (column + 1) * horizontalSpacing / spanCount
            if (position < spanCount) outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        } else {
            outRect.left = column * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            if (position >= spanCount) outRect.top = verticalSpacing
        }
    }

    class Builder {
        private var verticalSpacing = 0
        private var horizontalSpacing = 0
        private var includeEdge = false

        fun verticalSpacing(px: Int) = apply { verticalSpacing = px }

        fun horizontalSpacing(px: Int) = apply { horizontalSpacing = px }

        fun includeEdge(include: Boolean) = apply { includeEdge = include }

        fun build() = DzRecyclerViewDecoration(verticalSpacing, horizontalSpacing, includeEdge)
    }

    companion object {
        fun builder() = Builder()
    }
}
