/*
 * Mixin for list item views. Its default methods cast this to View and forward to
 * RecyclerCellHelper, so only a View can implement it. It also builds item layout params from the
 * list's orientation. For a list nested inside an item, it sets up exposure tracking and stores
 * one RecyclerExposureHelper per nested list in a tag, so repeated binds never observe that list
 * twice. onExposed routes into setRecyclerEnabled, whose default does nothing.
 */
package exposure

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.ui.R
import com.dz.foundation.ui.view.recycler.DzRecyclerView

/**
 * The view of a [RecyclerCell]: the cell builds it from its view class and hands it the cell's
 * data through [onDataChanged]. The view finds its cell, list and position through
 * [RecyclerCellHelper], and reports its exposure through [onExposed].
 */
interface RecyclerContract<M> {

    /** Binds the cell's data; called on every bind of the item. */
    fun onDataChanged(data: M?, position: Int)

    /**
     * The cast throws ClassCastException when the implementer is not a View, and the same holds
     * for every forwarding default below.
     */
    fun getRecyclerCell(): RecyclerCell<*>? = RecyclerCellHelper.getRecyclerCell(this as View)

    fun getRecyclerView(): DzRecyclerView? = RecyclerCellHelper.getRecyclerView(this as View)

    fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this as View)

    fun findRecyclerView(view: View): DzRecyclerView? = RecyclerCellHelper.findRecyclerView(view)

    fun bindRecyclerView(recyclerView: DzRecyclerView) =
        RecyclerCellHelper.bindRecyclerView(this as View, recyclerView)

    fun refreshItemView() = RecyclerCellHelper.refreshItemView(this as View)

    fun onItemStateChanged(fromTouch: Boolean) = RecyclerCellHelper.onItemStateChanged(this as View, fromTouch)

    /**
     * Layout params of the item in its list: full width in a vertical list, full height in a
     * horizontal one, wrapping the content the other way.
     */
    fun createRecyclerLayoutParams(recyclerView: DzRecyclerView?, itemView: View?): RecyclerView.LayoutParams {
        // Only a LinearLayoutManager or a subclass (GridLayoutManager included) set to HORIZONTAL
        // counts as horizontal. A null list, a missing layout manager or any other manager takes
        // the vertical branch.
        val horizontal = (recyclerView?.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        return if (horizontal) {
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Exposure state of the item: true when it is shown on screen. */
    fun setRecyclerEnabled(enabled: Boolean) {}

    /** The item's view is recycled by its list. */
    fun onRecycled() {}

    /** Called by [RecyclerExposureHelper] each time the item is seen on screen. */
    fun onExposed() = setRecyclerEnabled(true)

    /** The first list nested inside [view], so that its items are watched for exposure too. */
    fun findNestedRecyclerView(view: View): RecyclerView? {
        // Searches depth-first with children in index order, so a RecyclerView deep under child 0
        // wins over a direct child 1. A RecyclerView that is found is returned without looking
        // inside it.
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is RecyclerView) return child
            findNestedRecyclerView(child)?.let { return it }
        }
        return null
    }

    /** Watches the nested list's own items for exposure, once per list. */
    fun bindNestedRecyclerView(recyclerView: RecyclerView) {
        // The tag marks a list that is already observed, so binding the same item again does not
        // add a second scroll observer.
        if (recyclerView.getTag(R.id.dzui_expose_helper) != null) return
        val helper = RecyclerExposureHelper()
        recyclerView.setTag(R.id.dzui_expose_helper, helper)
        helper.observeScroll(recyclerView)
    }
}
