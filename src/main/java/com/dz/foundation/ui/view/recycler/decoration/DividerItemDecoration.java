/*
 * getItemOffsets reserves room for a divider on the bottom or right of each item, and onDraw
 * paints the divider into exactly that room. Both ask hasDivider, so an item never gets space
 * without a line or a line without space. A null drawable turns the decoration off entirely.
 */
package com.dz.foundation.ui.view.recycler.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import java.util.List;

/**
 * Divider after each item: a line under it for VERTICAL (1), beside it for HORIZONTAL (0). The
 * last item gets one only with showLastDivider, and items whose view class the DzRecyclerView
 * names in setNoDividerForCellType get none. The drawable defaults to the theme's listDivider.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    private Drawable divider;
    private boolean showLastDivider;
    private final Rect bounds = new Rect();

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // If the theme has no listDivider, the drawable is null and nothing is reserved or drawn
        // until setDrawable.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(@NonNull Drawable drawable) {
        divider = drawable;
    }

    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    private boolean hasDivider(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        // Children with no adapter position get no divider.
        if (divider == null || position == RecyclerView.NO_POSITION) {
            return false;
        }
        // With 10 items, position 9 is skipped unless showLastDivider is set.
        if (!showLastDivider && position == state.getItemCount() - 1) {
            return false;
        }
        if (parent instanceof DzRecyclerView) {
            List<String> noDivider = ((DzRecyclerView) parent).getNoDividerCellTypes();
            // The check uses the child view's fully qualified class name, so it must match the
            // names in getNoDividerCellTypes exactly.
            return !noDivider.contains(child.getClass().getName());
        }
        return true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                // Adding the translation keeps the line attached to an item that is being
                // animated.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // bounds includes the decoration's own inset, so the divider fills the bottom
                // strip reserved by getItemOffsets: with bounds.bottom 200 and a 2 px drawable, it
                // spans 198 to 200.
                divider.setBounds(child.getLeft(), bottom - divider.getIntrinsicHeight(), child.getRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                // Same as the vertical case, but in the right-hand strip.
                divider.setBounds(right - divider.getIntrinsicWidth(), child.getTop(), right, child.getBottom());
            }
            divider.draw(canvas);
        }
    }
}
