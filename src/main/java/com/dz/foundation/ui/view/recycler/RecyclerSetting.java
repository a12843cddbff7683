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
        if (downRefreshView != null) {
            downRefreshView.onRefreshCompleted(state);
        }
    }

    public void onUpLoadMoreCompleted(boolean hasMore) {
        this.hasMore = hasMore;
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
