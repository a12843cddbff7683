/*
 * Empty-state view that inflates a fixed layout into itself and can sit in a DzRecyclerView as a
 * full-size cell view. Construction runs attribute reading, inflation and two empty callbacks in
 * that order, so subclasses can override each step.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import exposure.RecyclerCell;
import exposure.RecyclerCellHelper;
import exposure.RecyclerContract;

import com.dz.foundation.ui.R;
import com.dz.foundation.ui.widget.DzFrameLayout;

/**空态占位视图*/
public class EmptyView extends DzFrameLayout implements RecyclerContract<Object> {

    public EmptyView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Placeholder for empty lists. It acts as a RecyclerContract and leaves the recycler wiring to
     * RecyclerCellHelper.
     */
    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Called from the constructor, so subclass overrides of these hooks run before the subclass's
     * own field initializers; attributes are read first so they can affect inflation.
     */
    public void initView(Context context, AttributeSet attrs, int defStyleAttr){
        onReadAttributes(attrs);
        inflateLayout();
        onViewReady();
        onViewCreated();
    }

    public void onReadAttributes(AttributeSet attrs){

    }

    public void inflateLayout(){
        // Inflates with this view as root, so the layout's views become children of this frame.
        inflate(getContext(), R.layout.dzui_empty_view, this);
    }

    public void onViewReady(){

    }

    public void onViewCreated(){

    }

    @Override
    public DzRecyclerView findRecyclerView(View view) {
        return RecyclerCellHelper.findRecyclerView(view);
    }

    @Override
    public void onDataChanged(Object o, int position) {

    }

    @Override
    public void refreshItemView() {
        RecyclerCellHelper.refreshItemView(this);
    }

    @Override
    public void onItemStateChanged(boolean fromTouch) {
        RecyclerCellHelper.onItemStateChanged(this, fromTouch);
    }

    @Override
    public void bindRecyclerView(DzRecyclerView recyclerView) {
        RecyclerCellHelper.bindRecyclerView(this, recyclerView);
    }

    @Override
    public RecyclerCell getRecyclerCell() {
        return RecyclerCellHelper.getRecyclerCell(this);
    }

    @Override
    public DzRecyclerView getRecyclerView() {
        return RecyclerCellHelper.getRecyclerView(this);
    }

    @Override
    public int getRecyclerViewItemPosition() {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this);
    }

    @Override
    public RecyclerView.LayoutParams createRecyclerLayoutParams(DzRecyclerView recyclerView, View view){
        // -1 is MATCH_PARENT, so the view fills both the width and the height of the list.
        return new RecyclerView.LayoutParams(-1,-1);
    }
}
