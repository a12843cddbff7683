/*
 * Reads the cell and list that an item view carries as view tags and derives the item's index from
 * them. getRecyclerView prefers the tagged list and falls back to walking up the parents.
 * getRecyclerViewItemPosition needs both that list and the tagged cell, and refreshItemView uses
 * that index to bind the item again. The helper keeps no state of its own; everything lives in the
 * view's tags.
 */
package exposure;

import android.view.View;
import android.view.ViewParent;

import com.dz.foundation.ui.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

/**
 * Finds the cell, the list and the position of an item view, from the tags that RecyclerCell sets
 * when it builds and binds the view.
 */
public final class RecyclerCellHelper {
    private RecyclerCellHelper() {
    }

    /** The cell last bound to the view, or null when the view is not a list item. */
    @SuppressWarnings("unchecked")
    public static RecyclerCell<?> getRecyclerCell(View view) {
        Object cell = view.getTag(R.id.dzui_recycler_cell);
        // A tag of any other type counts as absent, so a foreign tag gives null rather than a cast
        // failure.
        return cell instanceof RecyclerCell ? (RecyclerCell<?>) cell : null;
    }

    /** The list the view was built for, else the nearest DzRecyclerView above it. */
    public static DzRecyclerView getRecyclerView(View view) {
        Object recyclerView = view.getTag(R.id.dzui_recycler_view);
        return recyclerView instanceof DzRecyclerView ? (DzRecyclerView) recyclerView : findRecyclerView(view);
    }

    /** The cell's index in its list, or -1. */
    public static int getRecyclerViewItemPosition(View view) {
        DzRecyclerView recyclerView = getRecyclerView(view);
        RecyclerCell<?> cell = getRecyclerCell(view);
        if (recyclerView == null || cell == null) {
            return -1;
        }
        // The index is looked up by cell in the adapter's data, so it follows the adapter rather
        // than the view's layout position.
        return recyclerView.getAdapter().indexOfCell(cell);
    }

    /**
     * Walks the ViewParent links upward, nearest first, and gives null once the root is passed,
     * for example for a detached view.
     */
    public static DzRecyclerView findRecyclerView(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof DzRecyclerView) {
                return (DzRecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public static void bindRecyclerView(View view, DzRecyclerView recyclerView) {
        view.setTag(R.id.dzui_recycler_view, recyclerView);
    }

    /** Binds the item again with its cell's current data. */
    public static void refreshItemView(View view) {
        DzRecyclerView recyclerView = getRecyclerView(view);
        int position = getRecyclerViewItemPosition(view);
        // A missing tag or list gives -1 and skips the refresh, so a view outside any list is left
        // alone.
        if (recyclerView != null && position >= 0) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    /**
     * A state change made in code is shown by binding the item again; one made by touch is already
     * on screen.
     */
    public static void onItemStateChanged(View view, boolean fromTouch) {
        if (!fromTouch) {
            refreshItemView(view);
        }
    }
}
