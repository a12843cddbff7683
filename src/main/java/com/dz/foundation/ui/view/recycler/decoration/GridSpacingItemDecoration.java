/*
 * Built through Builder. getItemOffsets splits each gap between the two cells beside it, using the
 * span index and span group from the grid's SpanSizeLookup as the column and row.
 */
package com.dz.foundation.ui.view.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the cells of a grid: horizontalSpacing between columns, verticalSpacing between
 * rows, shared so that every column keeps the same width. includeEdge adds it around the grid.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpacing;
    private final int horizontalSpacing;
    private final boolean includeEdge;

    private GridSpacingItemDecoration(Builder builder) {
        verticalSpacing = builder.verticalSpacing;
        horizontalSpacing = builder.horizontalSpacing;
        includeEdge = builder.includeEdge;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items not yet placed, and lists that are not grids, are left with the offsets they were
        // given.
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanCount = manager.getSpanCount();
        int column = lookup.getSpanIndex(position, spanCount);
        int row = lookup.getSpanGroupIndex(position, spanCount);
        if (includeEdge) {
            // Each column gets the same left plus right. With 3 spans and spacing 30, columns 0,
            // 1, 2 get left 30, 20, 10 and right 10, 20, 30, so every inner gap sums to 30 and
            // both edges are 30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // Only the first row gets top spacing, but every row gets it below, so rows are
            // verticalSpacing apart.
            outRect.top = row == 0 ? verticalSpacing : 0;
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges, 3 spans and spacing 30 give left 0, 10, 20 and right 20, 10, 0: inner
            // gaps of 30 and none at the sides.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Rows after the first get spacing above them, giving gaps between rows only.
            outRect.top = row > 0 ? verticalSpacing : 0;
        }
    }

    public static class Builder {
        private int verticalSpacing;
        private int horizontalSpacing;
        private boolean includeEdge;

        public Builder verticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        public Builder horizontalSpacing(int horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            return this;
        }

        public Builder includeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(this);
        }
    }
}
