/*
 * Built through Builder, with orientation defaulting to vertical. Each item gets spacing before it
 * except the first, so adjacent items are one spacing apart.
 */
package com.dz.foundation.ui.view.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the items of a linear list, along its orientation; includeEdge adds it before the
 * first and after the last item too.
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int orientation;
    private final boolean includeEdge;

    private LinearSpacingItemDecoration(Builder builder) {
        spacing = builder.spacing;
        orientation = builder.orientation;
        includeEdge = builder.includeEdge;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position are left with the offsets they were given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        // With spacing 8 and 3 items, item 0 gets 0 before (8 with includeEdge), items 1 and 2 get
        // 8 before, and only item 2 gets 8 after, when includeEdge is set.
        int before = position == 0 ? (includeEdge ? spacing : 0) : spacing;
        // A single item with includeEdge is both first and last, so it gets spacing on both sides.
        int after = position == count - 1 && includeEdge ? spacing : 0;
        // Any orientation value other than HORIZONTAL is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    public static class Builder {
        private int spacing;
        private int orientation = RecyclerView.VERTICAL;
        private boolean includeEdge;

        public Builder spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder includeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public LinearSpacingItemDecoration build() {
            return new LinearSpacingItemDecoration(this);
        }
    }
}
