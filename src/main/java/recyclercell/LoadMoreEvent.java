/*
 * Carries the list that reached its end, so the listener knows which list to add to.
 */
package recyclercell;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

/** The list asks its load-more listener for the next page. */
public class LoadMoreEvent {
    public final DzRecyclerView recyclerView;

    public LoadMoreEvent(DzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
