/*
 * Configures a RecyclerView from XML attributes and forwards cell list edits to its own adapter.
 * Construction reads the styled attributes into public fields, creates the adapter and the
 * RecyclerSetting, and picks a linear or grid layout manager. It then adds divider and spacing
 * decorations and, if enabled, starts exposure tracking. The decoration methods branch on the type
 * of the layout manager chosen before them, so that order matters. Touch handling feeds a scaled
 * drag offset into the pull-down refresh view held by the setting, and the nested layout managers
 * catch exceptions thrown during child layout.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import exposure.RecyclerCell;
import exposure.RecyclerContract;
import exposure.RecyclerExposureHelper;
import recyclercell.LoadMoreEvent;

import com.dz.foundation.base.manager.task.TaskManager;
import com.dz.foundation.ui.R;
import com.dz.foundation.ui.view.recycler.decoration.DividerItemDecoration;
import com.dz.foundation.ui.view.recycler.decoration.GridSpacingItemDecoration;
import com.dz.foundation.ui.view.recycler.decoration.LinearSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Most settings are public fields that the apply and add methods read when they run, so changing a
 * field affects only managers or decorations created after the change.
 */
public class DzRecyclerView extends RecyclerView {
    //数据适配器
    public DzRecyclerViewAdapter adapter;

    /**
     * Used by the span lookup in applyGridLayoutManager, which reads the adapter each time a span
     * size is asked for.
     */
    public static DzRecyclerViewAdapter adapterOf(DzRecyclerView recyclerView) {
        return recyclerView.adapter;
    }

    /**
     * Shared with the refresh and load-more logic: clearCells reads its refresh header,
     * onTouchEvent reads its pull-down view and listener, and the completion methods forward to
     * it.
     */
    public RecyclerSetting setting;
    /**布局管理器*/
    public LayoutManager currentLayoutManager;

    //规定RecyclerView布局类型：0垂直，1水平，2宫格
    public int layoutMode;

    //每行的格子数，只有layoutMode是宫格时才需要设置
    public int gridSpanCount;

    //格子上下左右的间距
    public int spacing;
    /**
     * Used only when spacing is 0; on a linear layout only verticalSpacing is passed on, whatever
     * the orientation.
     */
    public int verticalSpacing;
    public int horizontalSpacing;
    public boolean spacingIncludeEdge;

    //是否逆序
    public boolean reverseLayout;

    //是否显示分割线
    public boolean showDivider;
    /**
     * Copied into each DividerItemDecoration at the moment addDividerDecoration creates it.
     */
    public boolean showLastDivider;

    //设置分割线的颜色
    public int dividerColor;

    //分割线的方向
    public int dividerOrientation;

    //分割线的间隙
    public int dividerPaddingLeft;
    /**
     * Sets both the intrinsic height and width of the custom divider drawable, with 0 treated as 1
     * pixel; it has no effect when the divider color is 0, because no custom drawable is built
     * then.
     */
    public int dividerHeight;
    public int dividerPaddingRight;
    public int dividerPaddingTop;
    public int dividerPaddingBottom;
    //是否开启真实曝光控制
    public boolean openRealExpose;
    public DzRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DzRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * All constructors end here, so init runs once per instance, after the base RecyclerView is
     * fully constructed.
     */
    public DzRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(attrs, defStyleAttr);
    }

    /**
     * Attributes must be read before the layout manager is chosen, and the manager must exist
     * before applyDecorations, because spacing and dividers branch on its type. If layoutMode is
     * not 0, 1 or 2, no manager is set and no spacing or divider decorations are added.
     */
    public final void init(@Nullable AttributeSet attrs, int defStyle) {
        readAttributes(attrs, defStyle);
        adapter = new DzRecyclerViewAdapter(getContext());
        setting = new RecyclerSetting(this);
        // Lets RecyclerView skip requesting a layout of itself when adapter items are inserted,
        // removed or changed.
        setHasFixedSize(true);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(adapter);

        applyLayoutMode();
        applyDecorations();
        // Runs last so the helper observes a view that already has its adapter and layout manager.
        setItemRealExpose();
    }

    public final void readAttributes(AttributeSet attrs, int defStyle){
        // Every attribute has a default, so a null attrs set gives layoutMode 0 (vertical), no
        // spacing, no dividers and exposure off.
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DzRecyclerView, defStyle, 0);

        layoutMode = a.getInt(R.styleable.DzRecyclerView_drv_layoutMode,0);
        gridSpanCount = a.getInt(R.styleable.DzRecyclerView_drv_gridSpanCount,0);
        spacing = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_spacing,0);
        verticalSpacing = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_verticalSpacing,0);
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_horizontalSpacing,0);
        spacingIncludeEdge = a.getBoolean(R.styleable.DzRecyclerView_drv_isSpacingIncludeEdge,false);
        reverseLayout = a.getBoolean(R.styleable.DzRecyclerView_drv_reverseLayout,false);
        showDivider = a.getBoolean(R.styleable.DzRecyclerView_drv_showDivider, false);
        showLastDivider = a.getBoolean(R.styleable.DzRecyclerView_drv_showLastDivider, false);
        dividerColor = a.getColor(R.styleable.DzRecyclerView_drv_dividerColor,0);
        // The default of 2 falls into the default branch of addDividers, which adds both
        // orientations for a grid.
        dividerOrientation = a.getInt(R.styleable.DzRecyclerView_drv_dividerOrientation, 2);
        dividerPaddingLeft = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingLeft,0);
        dividerHeight = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerHeight,0);
        dividerPaddingRight = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingRight,0);
        dividerPaddingTop = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingTop,0);
        dividerPaddingBottom = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingBottom,0);
        this.openRealExpose = a.getBoolean(R.styleable.DzRecyclerView_drv_openRealExpose,false);
    }

    /**根据设定的梳理设置RecyclerView的布局管理器*/
    public final void applyLayoutMode(){
        // Mode 2 uses gridSpanCount as read from the attributes; modes 0 and 1 are vertical and
        // horizontal linear; any other value leaves the layout manager unset.
        if(layoutMode == 2){
            setGridLayoutManager(gridSpanCount);
        }else if(layoutMode == 0){
            setLinearVerticalLayoutManager();
        }else if(layoutMode == 1){
            setLinearHorizontalLayoutManager();
        }
    }

    public final void applyDecorations(){
        if(showDivider){
            // A nonzero color draws custom inset rectangles; otherwise the divider decorations are
            // still added, through applyTransparentDivider, with the same paddings.
            if(dividerColor != Color.TRANSPARENT){
                addDividers(dividerColor,dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
            }else {
                applyTransparentDivider();
            }
        }
        // A uniform spacing wins over the separate values: spacing 8 with verticalSpacing 4
        // applies 8 in both directions and ignores the 4.
        if(spacing != 0){
            //设定了间隙
            applySpacing(spacing,spacing,spacingIncludeEdge);
        }else if(verticalSpacing != 0 || horizontalSpacing != 0){
            //设定了间隙
            applySpacing(verticalSpacing, horizontalSpacing, spacingIncludeEdge);
        }
    }

    public final void applySpacing(int verticalSpacing, int horizontalSpacing, boolean includeEdge) {
        // GridLayoutManager is tested first because it is a subclass of LinearLayoutManager;
        // testing in the other order would send grids down the linear branch.
        if(currentLayoutManager instanceof GridLayoutManager){
            setGridSpacingInternal(verticalSpacing, horizontalSpacing, includeEdge);
        }else if(currentLayoutManager instanceof LinearLayoutManager){
            setLinearSpacingInternal(verticalSpacing, includeEdge);
        }
    }

    /**手动调用方法，设置当前视图的布局管理器为垂直的线性布局*/
    public void setLinearVerticalLayoutManager(){
        // Replaces the manager but adds no decorations, and decorations added for an earlier
        // manager stay attached to the view.
        layoutMode = 0;
        applyVerticalLayoutManager();
    }
    /**手动调用方法，设置当前视图的布局管理器为水平的线性布局*/
    public void setLinearHorizontalLayoutManager(){
        layoutMode = 1;
        applyHorizontalLayoutManager();
    }

    /**手动调用方法，设置当前视图的布局管理器为宫格流式布局*/
    public void setGridLayoutManager(int spanCount){
        // Records the mode and span count, so getGridSpanCount and later applySpacing or
        // addDividers calls treat the view as a grid.
        layoutMode = 2;
        gridSpanCount = spanCount;
        applyGridLayoutManager(spanCount);
    }

    /**设置宫格每行的格子数*/
    public void setGridSpanCount(int spanCount){
        // Updates a live GridLayoutManager in place; with a linear manager only the field changes,
        // and it is used when applyLayoutMode next runs with layoutMode 2.
        gridSpanCount = spanCount;
        if(currentLayoutManager instanceof GridLayoutManager){
            ((GridLayoutManager) currentLayoutManager).setSpanCount(spanCount);
        }
    }

    /**手动调用方法，设置间隔*/
    public void setLinearSpacingInternal(int spacing, boolean includeEdge){
        // The cast is unchecked, so a LinearLayoutManager or subclass must be set; applySpacing
        // ensures this. The decoration keeps the orientation the manager has at this moment.
        int mOrientation = ((LinearLayoutManager)currentLayoutManager).getOrientation();
        LinearSpacingItemDecoration mLinearSpacing = LinearSpacingItemDecoration.builder()
                .spacing(spacing)
                .orientation(mOrientation)
                .includeEdge(includeEdge)
                .build();
        // Each call adds another decoration, and RecyclerView sums the offsets of all decorations,
        // so repeated calls stack spacing.
        addItemDecoration(mLinearSpacing);
    }

    /**手动调用方法，设置间隔*/
    public void setGridSpacingInternal(int vertical, int horizontal, boolean includeEdge){
        GridSpacingItemDecoration mGridSpacing = GridSpacingItemDecoration.builder()
                .verticalSpacing(vertical)
                .horizontalSpacing(horizontal)
                .includeEdge(includeEdge)
                .build();
        addItemDecoration(mGridSpacing);
    }

    /**手动调用方法，设置分割线*/
    public final void addDividers(@ColorInt int color, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom){
        // For grids, dividerOrientation 0 and 1 are passed through as the decoration orientation
        // and any other value adds both, 1 first and then 0. For linear managers the manager's own
        // orientation is used and dividerOrientation is not read. With no manager nothing is
        // added.
        if (currentLayoutManager instanceof GridLayoutManager) {
            switch (dividerOrientation) {
                case 0:
                    addDividerDecoration(color, 0, paddingLeft, paddingTop, paddingRight, paddingBottom);
                    break;
                case 1:
                    addDividerDecoration(color, 1, paddingLeft, paddingTop, paddingRight, paddingBottom);
                    break;
                default:
                    addDividerDecoration(color, 1, paddingLeft, paddingTop, paddingRight, paddingBottom);
                    addDividerDecoration(color, 0, paddingLeft, paddingTop, paddingRight, paddingBottom);
                    break;
            }
        } else if (currentLayoutManager instanceof LinearLayoutManager) {
            addDividerDecoration(color, ((LinearLayoutManager) currentLayoutManager).getOrientation(), paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * Takes the paddings from the stored fields, whereas addDividers receives them as arguments.
     */
    public void applyTransparentDivider() {
        addDividers(Color.parseColor("#00000000"), dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
    }

    public final void addDividerDecoration(@ColorInt int color, int orientation, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), orientation);
        // When the color is 0, no custom drawable is set and the decoration keeps whatever
        // drawable it creates itself.
        if(color != 0){
            ShapeDrawable dividerDrawable = new ShapeDrawable(new RectShape());
            // Height and width both come from dividerHeight, so one drawable works for either
            // orientation; with dividerHeight 2 and paddingLeft 16 the result is a 2-pixel
            // rectangle inset 16 pixels from the left of the bounds it is drawn in.
            dividerDrawable.setIntrinsicHeight(dividerHeight == 0?1:dividerHeight);
            dividerDrawable.setIntrinsicWidth(dividerHeight == 0?1:dividerHeight);
            int dividerColor = color;
            dividerDrawable.getPaint().setColor(dividerColor);
            InsetDrawable insetDrawable = new InsetDrawable(dividerDrawable, paddingLeft, paddingTop, paddingRight, paddingBottom);
            dividerItemDecoration.setDrawable(insetDrawable);
        }
        dividerItemDecoration.setShowLastDivider(showLastDivider);
        addItemDecoration(dividerItemDecoration);
    }

    /**刷新全部数据*/
    public void notifyDataChanged() {
        // getAdapter is overridden below to return the adapter field, so this notifies the same
        // adapter the cell methods edit.
        getAdapter().notifyDataSetChanged();
    }

    public void appendCells(List<? extends RecyclerCell> cells){
        adapter.appendCells(cells);
    }

    /**将RecyclerCell插入到dash对应的位置*/
    public void insertCell(int dash, RecyclerCell cell){
        adapter.insertCell(dash, cell);
    }

    /**将RecyclerCell追加到最后*/
    public void appendCell(RecyclerCell cell){
        adapter.appendCell(cell);
    }

    /**将全部数据清空，如果开启了下拉刷新且第一个格子是刷新头部，则保留刷新头部*/
    public void clearCells() {
        // With refresh enabled and the header at index 0, only indices 1 to size-1 are removed, so
        // the header and its type registration stay; a list holding only the header is left as is.
        // A header plus 5 cells removes range 1 to 5. Otherwise the adapter's full clear also
        // drops the class-to-view-type map.
        if (setting.refreshEnabled && getAllCells().size() > 0 && getCell(0).equals(getSetting().refreshHeaderCell)) {
            if (getAllCells().size() <= 1){
                return;
            }
            adapter.removeCellRange(1, getAllCells().size() - 1);
        } else {
            adapter.clearCells();
        }
    }

    public RecyclerCell getCell(int dash){
        return adapter.getCell(dash);
    }

    public ArrayList<RecyclerCell> getAllCells(){
        return adapter.getCells();
    }

    public void removeCellAt(int dash) {
        adapter.removeCellAt(dash);
    }

    public void removeCell(RecyclerCell cell){
        adapter.removeCell(cell);
    }

    public void removeCells(List<? extends RecyclerCell> cells) {
        adapter.removeCells(cells);
    }

    /**移除从start到末尾区间内的格子*/
    public void removeCellsFrom(int start){
        // An out-of-range start is ignored; with 10 cells and start 7, positions 7 to 9 go in one
        // range removal and one notification.
        ArrayList<RecyclerCell> cells = getAllCells();
        if(cells.isEmpty()){
            return;
        }
        if(start >= 0 && start < getAllCells().size()){
            adapter.removeCellRange(start, getAllCells().size() - 1);
        }
    }

    /**手动调定向刷新*/
    public void updateCellAt(int dash, Object data){
        // The data is stored in the cell and also sent as the change payload, which the adapter's
        // payload bind applies before rebinding.
        adapter.updateCellAt(dash, data);
    }

    public void updateCell(RecyclerCell cell, Object data){
        adapter.updateCell(cell, data);
    }

    /** The names the reader's menus call: appendCells, clearCells and updateCellAt. */
    public void addCells(List<? extends RecyclerCell> cells){
        // Alias of appendCells, with the same type registration and range notification.
        appendCells(cells);
    }

    public void removeAllCells() {
        // Alias of clearCells, so a refresh header is kept the same way.
        clearCells();
    }

    public void updateCell(int dash, Object data){
        // Position-based alias of updateCellAt.
        updateCellAt(dash, data);
    }


    /**
     * Returns -1 when no linear or grid manager is set; the manager itself also reports -1 when
     * nothing is visible.
     */
    public int getFirstVisibleItemPosition() {
        if (currentLayoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) currentLayoutManager).findFirstVisibleItemPosition();
        }
        if (currentLayoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) currentLayoutManager).findFirstVisibleItemPosition();
        }
        return -1;
    }

    public int getGridSpanCount() {
        return gridSpanCount;
    }

    public int getItemCount(){
        // Counts the adapter's cells, including a refresh header cell if one is in the list.
        return adapter.getItemCount();
    }

    public int getLastVisibleItemPosition() {
        if (currentLayoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) currentLayoutManager).findLastVisibleItemPosition();
        }
        if (currentLayoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) currentLayoutManager).findLastVisibleItemPosition();
        }
        return -1;
    }
    public final void applyHorizontalLayoutManager() {
        // reverseLayout is read only here, so changing the field later needs a new manager.
        SafeLinearLayoutManager mLayoutManager = new SafeLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, reverseLayout);
        setLayoutManager(mLayoutManager);
        // currentLayoutManager is updated along with setLayoutManager so the spacing, divider and
        // visible-position methods see the new type.
        currentLayoutManager = mLayoutManager;
    }

    public final void applyVerticalLayoutManager() {
        SafeLinearLayoutManager mLayoutManager = new SafeLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, reverseLayout);
        setLayoutManager(mLayoutManager);
        currentLayoutManager = mLayoutManager;
    }

    /**
     * Grid managers are created without reverseLayout. The span lookup asks each cell for its
     * width in columns: with spanCount 3, a cell reporting 3 fills a row, and one reporting 0 or
     * less, a missing cell or any exception in the lookup falls back to 1 column.
     */
    public final void applyGridLayoutManager(int spanCount) {
        SafeGridLayoutManager mLayoutManager = new SafeGridLayoutManager(getContext(), spanCount);
        setLayoutManager(mLayoutManager);
        currentLayoutManager = mLayoutManager;
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanCount = 1;
                try {
                    spanCount = adapterOf(DzRecyclerView.this).getCell(position).getSpanCount();
                    if(spanCount <= 0){
                        spanCount = 1;
                    }
                }catch (Exception e){
                }
                return spanCount;
            }
        };
        // Span indexes are cached per position and the grid manager clears the cache on adapter
        // notifications, so a cell whose span size changes must be followed by a notify call.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        mLayoutManager.setSpanSizeLookup(spanSizeLookup);
        // The refresh header, if there is one, is given the full span count so it can occupy a
        // whole row.
        if(getSetting().refreshHeaderCell != null){
            getSetting().refreshHeaderCell.setSpanCount(spanCount);
        }
    }

    /**设置下拉刷新完成回调*/
    public void setOnDownRefreshCompleted(int state, boolean hasMore){
        // Forwards both the state and the has-more flag to the setting.
        setting.onDownRefreshCompleted(state, hasMore);
    }
    /**设置上啦加载完成回调*/
    public void setOnUpLoadMoreCompleted(int state, boolean hasMore){
        setting.onUpLoadMoreCompleted(hasMore);
    }

    /**
     * -1 marks that no position is tracked; it is reset on every action other than down and move.
     */
    public float lastTouchY = -1F;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Seeds the position when a move arrives without a preceding down, so the first delta is 0
        // instead of the full raw Y.
        if(lastTouchY == -1F){
            lastTouchY = event.getRawY();
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                float y = event.getRawY();
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float rawY = event.getRawY();
                // A finger moving from raw Y 300 to 330 gives 30 here and passes 10 to the header;
                // lastTouchY becomes 330, so the next move is measured from there.
                float originalOffsetY = (rawY - lastTouchY);
                //下拉距离按三分之一传给刷新头部
                float realOffsetY = originalOffsetY / 3F;
                lastTouchY = rawY;
                // The drag goes to the header only while the refresh view is at the top, refresh
                // is enabled and its state is below 3. Returning false while the header is visible
                // skips super, so the list itself does not scroll during the pull.
                if (setting.downRefreshView != null && setting.downRefreshView.isOnTop() && setting.refreshEnabled && setting.downRefreshView.getState() < 3) {
                    setting.downRefreshView.onMove(realOffsetY);
                    if (setting.downRefreshView.getVisibleHeight() > 0 && setting.downRefreshView.getState() < 3) {
                        return false;
                    }
                }
                break;
            default:
                // Up, cancel and every other action end the gesture; when releaseAction returns
                // true under the same top and enabled checks, the load-more listener gets a new
                // LoadMoreEvent, and super still receives the event afterwards.
                lastTouchY = -1F;
                if (setting.downRefreshView != null && setting.downRefreshView.isOnTop() && setting.refreshEnabled && this.setting.downRefreshView.releaseAction()) {
                    //如果满足上啦条件
                    if(setting.loadMoreListener != null){
                        setting.loadMoreListener.onLoadMore(new LoadMoreEvent(this));
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**获取适配器*/
    @Override
    public DzRecyclerViewAdapter getAdapter() {
        // Covariant override returning the adapter field, so callers get DzRecyclerViewAdapter
        // without a cast.
        return adapter;
    }

    public List<String> getNoDividerCellTypes() {
        // Never returns null; until setNoDividerForCellType is called, the result is an empty
        // list.
        return noDividerCellTypes == null?Collections.<String>emptyList():noDividerCellTypes;
    }

    /**
     * Fully qualified class names collected by setNoDividerForCellType; duplicates are kept.
     */
    public List<String> noDividerCellTypes;

    /**
     * Stores each class's getName(); a call with no arguments still creates the list, and names
     * accumulate across calls.
     */
    public void setNoDividerForCellType(Class<? extends RecyclerContract>... cellTypes){
        if(null == noDividerCellTypes){
            noDividerCellTypes = new ArrayList<>();
        }
        for(Class clazz: cellTypes){
            noDividerCellTypes.add(clazz.getName());
        }
    }

    /**获取列表设置*/
    public RecyclerSetting getSetting() {
        return setting;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its DzRecyclerView. An
     * exception thrown during child layout is printed and caught, so that layout pass ends early
     * and does not propagate.
     */
    public class SafeLinearLayoutManager extends LinearLayoutManager {

        public SafeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Grid counterpart of SafeLinearLayoutManager, catching layout exceptions in the same way.
     */
    public class SafeGridLayoutManager extends GridLayoutManager {

        public SafeGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**真实曝光控制*/
    public void setItemRealExpose(){
        // Runs only when the attribute enabled exposure. The work is handed to
        // TaskManager.mainTask, and the lambda returns Unit because it is passed as a Kotlin
        // function; each call creates another RecyclerExposureHelper.
        if(this.openRealExpose){
            TaskManager.Companion manager = TaskManager.Companion;
            manager.mainTask(() -> {
                new RecyclerExposureHelper().observeScroll(DzRecyclerView.this);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
