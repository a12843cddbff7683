/*
 * Holds the refresh and load-more switches of one DzRecyclerView and turns caller blocks into
 * listeners. onDownRefresh wraps its block as loadMoreListener, whose notice calls
 * onDownRefreshCompleted; onLoadMore adds a scroll listener whose notice calls
 * onUpLoadMoreCompleted. Both completions store hasMore, which gates further load-more triggers.
 */
package com.dz.foundation.ui.view.recycler;

import exposure.RecyclerCell;
import recyclercell.LoadMoreEvent;

/**
 * Pull-to-refresh and load-more state of a DzRecyclerView. The list forwards its pull gestures to
 * downRefreshView while refreshEnabled is set, and reports a released pull to loadMoreListener.
 */
public class RecyclerSetting {
    public final DzRecyclerView recyclerView;
    public boolean refreshEnabled;
    public DownRefreshView downRefreshView;
    /** The cell holding the refresh header, kept as cell 0 by clearCells. */
    public RecyclerCell<?> refreshHeaderCell;
    public LoadMoreListener loadMoreListener;
    /** Whether the last load said there is more to load. */
    public boolean hasMore = true;

    public RecyclerSetting(DzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void onDownRefreshCompleted(int state, boolean hasMore) {
        this.hasMore = hasMore;
        // With no header view set, only hasMore is updated.
        if (downRefreshView != null) {
            downRefreshView.onRefreshCompleted(state);
        }
    }

    public void onUpLoadMoreCompleted(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /** block refreshes the list on a pull released at the top; its notice reports whether more can load. */
    public void onDownRefresh(kotlin.jvm.functions.Function1<exposure.DownRefreshNotify, kotlin.Unit> block) {
        refreshEnabled = true;
        // Each event runs block again with a fresh notice; the notice's first value is passed on
        // as the header's state.
        loadMoreListener = event -> block.invoke((count, more) -> onDownRefreshCompleted(count, more));
    }

    /** block loads more once the list is scrolled to its last cell while more can load; its notice reports whether more still can. */
    public void onLoadMore(kotlin.jvm.functions.Function1<exposure.LoadMoreNotify, kotlin.Unit> block) {
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            // Set while a load is pending, so further scrolling cannot start a second one before
            // the notice arrives.
            private boolean loading;

            @Override
            public void onScrolled(@androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
                // Fires only on a forward scroll with the last cell visible: with 20 items, last
                // visible position 19 triggers it. Once a notice reports no more, hasMore stays
                // false until a later completion sets it true.
                if (!loading && hasMore && dy > 0 && recyclerView.getLastVisibleItemPosition() >= recyclerView.getItemCount() - 1) {
                    loading = true;
                    block.invoke((count, more) -> {
                        loading = false;
                        onUpLoadMoreCompleted(more);
                    });
                }
            }
        });
    }

    /** The header view that follows the pull. States below 3 are still being pulled. */
    public interface DownRefreshView {
        boolean isOnTop();

        int getState();

        void onMove(float offsetY);

        int getVisibleHeight();

        /** The pull was released; true when it went far enough to load. */
        boolean releaseAction();

        void onRefreshCompleted(int state);
    }

    public interface LoadMoreListener {
        void onLoadMore(LoadMoreEvent event);
    }
}
