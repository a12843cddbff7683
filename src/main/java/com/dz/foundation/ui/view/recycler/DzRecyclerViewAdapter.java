/*
 * Holds the list of RecyclerCell items behind DzRecyclerView and maps each cell class to an
 * integer view type. Each insert or append registers the cell under its type in cellsByViewType,
 * and removals unregister it. onCreateViewHolder asks the first registered cell of a type to build
 * the holder, so a type needs at least one live cell whenever RecyclerView creates a view for it.
 * Binding hands the holder, view, position and data to the cell, and a bind with a payload first
 * updates the cell's data. Stable ids come from each cell's getId.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import exposure.RecyclerCell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DzRecyclerViewAdapter extends RecyclerView.Adapter<DzRecyclerViewAdapter.AdapterCellHolder> {
    //viewType计数
    public int viewTypeCount = 0;

    /**
     * Filled by getViewType the first time a class is seen, numbering from 1 in the order classes
     * appear. clearCells empties this map but leaves viewTypeCount as it is, so after a clear,
     * classes get new, larger numbers.
     */
    public HashMap<Class, Integer> classViewTypes = new HashMap<>();

    /**
     * Live cells per view type; onCreateViewHolder uses the first one as the factory, and a type's
     * list is removed once it becomes empty.
     */
    public HashMap<Integer, ArrayList<RecyclerCell>> cellsByViewType = new HashMap<>();

    //数据容器
    public ArrayList<RecyclerCell> cells = new ArrayList<>();
    public ArrayList<RecyclerCell> cellsCache = new ArrayList<>();
    public ArrayList<RecyclerCell> cellsBackup = new ArrayList<>();
    public ArrayList<RecyclerCell> cellsSnapshot = new ArrayList<>();

    // 上下文
    public Context context;

    /**
     * Because stable ids are on, each cell's getId must be unique in the list and stay fixed while
     * the cell is in it.
     */
    public DzRecyclerViewAdapter(Context context) {
        this.context = context;
        //设置为拥有id，供getItemId函数处理
        setHasStableIds(true);
    }

    /**
     * dash must be between 0 and size inclusive, or ArrayList.add throws before anything is
     * registered or notified.
     */
    public void insertCell(int dash, RecyclerCell cell){
        this.cells.add(dash, cell);
        registerCellType(cell);
        notifyItemInserted(dash);
    }

    public void appendCell(RecyclerCell cell){
        insertCell(this.cells.size(), cell);
    }

    /**
     * hasCellType checks both maps, so a class that has a number but no live list gets a fresh
     * list under its existing number.
     */
    public final void registerCellType(RecyclerCell cell){
        if(hasCellType(cell) == false){
            ArrayList<RecyclerCell> recyclerCells = new ArrayList<>();
            recyclerCells.add(cell);
            int viewType = getViewType(cell);
            cellsByViewType.put(viewType, recyclerCells);
        }else {
            int viewType = getViewType(cell);
            cellsByViewType.get(viewType).add(cell);
        }
    }

    /**
     * Empty input returns without notifying. The range starts at the old size: appending 3 cells
     * to a list of 5 reports positions 5 to 7.
     */
    public void appendCells(List<? extends  RecyclerCell> cells){
        if(cells.isEmpty()) {
            return;
        }

        int previousCellCount = getCells().size();
        for(RecyclerCell cell : cells) {
            getCells().add(cell);

            registerCellType(cell);
        }
        notifyItemRangeInserted(previousCellCount, cells.size());
    }

    /**
     * Removes one matching occurrence by equals; when a type's last cell goes, its list is dropped
     * but the class keeps its number in classViewTypes.
     */
    public final void unregisterCellType(RecyclerCell cell){
        int viewType = getViewType(cell);
        ArrayList<RecyclerCell> recyclerCells = cellsByViewType.get(viewType);
        if(recyclerCells != null){
            if(recyclerCells.contains(cell)){
                recyclerCells.remove(cell);
            }
            if(recyclerCells.size() <= 0){
                cellsByViewType.remove(viewType);
            }
        }
    }

    public ArrayList<RecyclerCell> getCells() {
        return cells;
    }

    @Override
    public int getItemCount() {
        return getCells().size();
    }

    @Override
    public long getItemId(int position) {
        // Throws for a position outside the list; RecyclerView asks only for positions below
        // getItemCount.
        return getCells().get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 for a position at or past the end, or for a null cell.
        RecyclerCell cell = cells != null&&cells.size()>position?getCells().get(position):null;

        return cell != null ?getViewType(cell):-1;
    }

    /**获取下标对应的RecyclerCell*/
    public RecyclerCell getCell(int dash){
        // dash must not be negative; a position at or past the end gives null.
        if(cells != null && dash < cells.size()){
            return cells.get(dash);
        }else {
            return null;
        }
    }


    public int indexOfCell(RecyclerCell cell) {
        if (cells == null){
            return -1;
        }
        return cells.indexOf(cell);
    }

    /**
     * A null cell gives -1 without touching the counter. Cells with the same getCellClass share a
     * type and therefore share recycled holders.
     */
    public int getViewType(RecyclerCell cell) {
        if(cell != null){
            if(!classViewTypes.containsKey(cell.getCellClass())){
                viewTypeCount++;
                classViewTypes.put(cell.getCellClass(), viewTypeCount);
            }
            return classViewTypes.get(cell.getCellClass());
        }else {
            return -1;
        }
    }

    public final RecyclerCell getCellsOfViewType(int viewType){
        ArrayList<RecyclerCell> viewCells = cellsByViewType.get(viewType);
        if(viewCells != null && viewCells.size() > 0){
            return viewCells.get(0);
        }
        return null;
    }

    public final boolean hasCellType(RecyclerCell cell){
        return classViewTypes.containsKey(cell.getCellClass()) &&
                cellsByViewType.get(classViewTypes.get(cell.getCellClass())) != null;
    }

    @Override
    public AdapterCellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is cast to DzRecyclerView, so this adapter must be attached to one.
        return getCellsOfViewType(viewType).createViewHolder((DzRecyclerView)parent);
    }

    @Override
    public void onBindViewHolder(DzRecyclerViewAdapter.AdapterCellHolder holder, int position) {
        RecyclerCell dataHolder = getCells().get(position);
        if (dataHolder != null) {
            View itemView = holder.itemView;
            // Passes the item view's own context and the cell's current data.
            dataHolder.bindView(holder, itemView, position, itemView.getContext(),dataHolder.getData());
        }
    }

    /**局部刷新*/
    @Override
    public void onBindViewHolder(@NonNull AdapterCellHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is applied. updateCellAt has already stored the same data in the
        // cell, so updateData runs a second time with it before the rebind.
        if(payloads == null || payloads.size() <= 0){
            onBindViewHolder(holder, position);
        }else {
            RecyclerCell dataHolder = getCells().get(position);
            if(dataHolder != null){
                dataHolder.updateData(payloads.get(0));
                View itemView = holder.itemView;
                dataHolder.bindView(holder, itemView, position, itemView.getContext(), dataHolder.getData());
            }
        }
    }

    /**
     * Keeps the owning DzRecyclerView so cell code can reach the list from a holder.
     */
    public static class AdapterCellHolder extends RecyclerView.ViewHolder{

        public DzRecyclerView recyclerView;

        public AdapterCellHolder(View itemView, DzRecyclerView recyclerView) {
            super(itemView);
            this.recyclerView = recyclerView;
        }
    }

    /**清除所有数据（从界面上）*/
    public void clearCells(){
        if(cells != null){
            //删除容器的数据
            getCells().clear();
        }

        if (classViewTypes != null) {
            classViewTypes.clear();
        }

        if (cellsByViewType != null) {
            cellsByViewType.clear();
        }

        // Any clear, including an empty one, ends with a single full notify.
        notifyDataSetChanged();
    }

    public void removeCellAt(int dash) {
        // Out-of-range positions are ignored; otherwise removal goes through removeCell by object.
        if (dash < 0 || dash >= getCells().size()) {
            return;
        }
        removeCell(getCells().get(dash));
    }

    public void removeCell(RecyclerCell cell) {

        if (cell == null) {
            return;
        }

        // The position is taken before removal so the notification reports where the cell was.
        int position = cells.indexOf(cell);
        if (position < 0) {
            return;
        }

        getCells().remove(cell);

        unregisterCellType(cell);

        notifyItemRemoved(position);
    }

    public void removeCellRange(int start, int end) {
        if(null != cells){
            ArrayList<RecyclerCell> removeCells = new ArrayList<>();
            // Both ends are inclusive and must be valid indices: start 2 and end 4 remove three
            // cells and notify a count of 4-2+1=3.
            for(int i = start; i <= end; i++){
                RecyclerCell recyclerCell = cells.get(i);
                unregisterCellType(recyclerCell);
                removeCells.add(recyclerCell);
            }
            cells.removeAll(removeCells);
            removeCells.clear();
            notifyItemRangeRemoved(start, end - start + 1);
        }
    }

    public void removeCells(List<? extends RecyclerCell> cells) {
        if(cells != null) {
            for(int i = 0; i < cells.size(); i++) {
                unregisterCellType(cells.get(i));
            }
            getCells().removeAll(cells);
            // Uses a full notify because the removed cells need not be next to each other in the
            // list.
            notifyDataSetChanged();
        }
    }

    public void updateCellAt(int dash, Object data){
        if(cells == null){
            return;
        }
        // Out-of-range positions are ignored; a null cell at a valid position is still notified.
        if(dash >= 0 && dash < cells.size()){
            RecyclerCell cell = cells.get(dash);
            if(cell != null){
                cell.updateData(data);
            }
            notifyItemChanged(dash, data);
        }
    }

    public void updateCell(RecyclerCell cell, Object data){
        // A cell not in the list gives index -1, which updateCellAt ignores.
        updateCellAt(indexOfCell(cell), data);
    }
}
