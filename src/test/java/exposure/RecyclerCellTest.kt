/*
 * Checks the chain from a RecyclerCell to its view. DzRecyclerView builds each cell's view from
 * the class given to setViewClass and binds the cell's data through onDataChanged. The view can
 * then reach its cell, its list and its position. updateCellAt changes one cell's data, and the
 * next layout shows it.
 */
package exposure

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecyclerCellTest {

    /**
     * Needs a constructor taking only a Context, since the list builds the view from its class.
     */
    class NameView(context: Context) : TextView(context), RecyclerContract<String> {
        override fun onDataChanged(data: String?, position: Int) {
            text = data
        }
    }

    private fun cell(name: String) = RecyclerCell<String>().apply {
        setViewClass(NameView::class.java)
        setData(name)
    }

    /**
     * The list is never attached to a window, so nothing lays it out. The test measures it at
     * exactly 400x800 and lays it out itself, which is what creates the children.
     */
    private fun layout(list: DzRecyclerView) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 400, 800)
    }

    @Test
    fun cellBuildsItsViewBindsItsDataAndIsFoundFromTheView() {
        val list = DzRecyclerView(RuntimeEnvironment.getApplication())
        val second = cell("second")
        list.appendCells(listOf(cell("first"), second))
        layout(list)

        // Both cells are laid out, so child 1 is the view of the second cell.
        val view = list.getChildAt(1) as NameView
        assertEquals("second", view.text.toString())
        assertSame(second, view.getRecyclerCell())
        assertSame(list, view.getRecyclerView())
        assertEquals(1, view.getRecyclerViewItemPosition())

        list.updateCellAt(1, "changed")
        // Lays the list out again so that child 1 is read after the change has been applied.
        layout(list)
        assertEquals("changed", (list.getChildAt(1) as NameView).text.toString())
    }
}
