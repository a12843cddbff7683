/*
 * Describes one item for DzRecyclerView. createViewHolder builds the item view by reflection from
 * the cell's view class. bindView then tags the view with the cell, hands over the listener, and
 * passes the data to views that implement RecyclerContract. The many setters under different names
 * write the same four fields, so view class, data, listener and span count each live in one place
 * whatever name is used. Ids come from one process-wide counter.
 */
package exposure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.recycler.DzRecyclerViewAdapter;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One item of a DzRecyclerView: the class of the view that shows it, its data, the listener that
 * the view reports to, and the number of grid spans it takes. Cells of one view class share one
 * view type. The setters under other names (setComponent, setCompType, typeId, setViewData,
 * setListener, setType(int), ...) are the forms the callers use for the same fields.
 */
public class RecyclerCell<T> {
    /**
     * Shared by all cells of every type; incrementAndGet gives distinct ids even when cells are
     * created concurrently, starting from 1.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong();

    /**
     * Fixed at construction, so two cells holding equal data still get different ids, and a cell
     * rebuilt for the same data gets a new one.
     */
    private final long id = NEXT_ID.incrementAndGet();
    private Class<? extends View> viewClass;
    private T data;
    private Object actionListener;
    private int spanCount = 1;

    /** Stable id of the cell, for the adapter's stable ids. */
    public long getId() {
        return id;
    }

    public Class<? extends View> getViewClass() {
        return viewClass;
    }

    public void setViewClass(Class<? extends View> viewClass) {
        this.viewClass = viewClass;
    }

    /** The view type key of the adapter. */
    public Class<? extends View> getCellClass() {
        return viewClass;
    }

    public Class<? extends View> getComponent() {
        return viewClass;
    }

    public void setComponent(Class<? extends View> viewClass) {
        this.viewClass = viewClass;
    }

    public Class<? extends View> getComponentClass() {
        return viewClass;
    }

    public void setComponentClass(Class<? extends View> viewClass) {
        this.viewClass = viewClass;
    }

    public Class<? extends View> getCompClass() {
        return viewClass;
    }

    public void setCompClass(Class<? extends View> viewClass) {
        this.viewClass = viewClass;
    }

    public void setCompType(Class<? extends View> viewClass) {
        this.viewClass = viewClass;
    }

    public void setItemClass(Class<? extends View> viewClass) {
        this.viewClass = viewClass;
    }

    public void setCellType(Class<? extends View> viewClass) {
        this.viewClass = viewClass;
    }

    public void setType(Class<? extends View> viewClass) {
        this.viewClass = viewClass;
    }

    public RecyclerCell<T> typeId(Class<? extends View> viewClass) {
        // Returns this so calls chain, like dataBind and action.
        this.viewClass = viewClass;
        return this;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getViewData() {
        return data;
    }

    public void setViewData(T data) {
        this.data = data;
    }

    public RecyclerCell<T> dataBind(T data) {
        this.data = data;
        return this;
    }

    /** New data of a partial refresh (DzRecyclerView.updateCellAt). */
    @SuppressWarnings("unchecked")
    public void updateData(Object data) {
        this.data = (T) data;
    }

    public Object getActionListener() {
        return actionListener;
    }

    public void setActionListener(Object actionListener) {
        this.actionListener = actionListener;
    }

    public void setListener(Object actionListener) {
        this.actionListener = actionListener;
    }

    public void setItemActionListener(Object actionListener) {
        this.actionListener = actionListener;
    }

    public RecyclerCell<T> action(Object actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /** Grid spans the item takes (at least 1 is used). */
    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanSize() {
        return spanCount;
    }

    public void setSpanSize(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getItemType() {
        return spanCount;
    }

    public void setItemType(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setType(int spanCount) {
        this.spanCount = spanCount;
    }

    /** Builds the item view from the view class through its (Context) constructor. */
    public DzRecyclerViewAdapter.AdapterCellHolder createViewHolder(DzRecyclerView recyclerView) {
        // A cell with no view class cannot build a view, so it fails at once.
        if (viewClass == null) {
            throw new IllegalStateException("RecyclerCell has no view class");
        }
        View view;
        try {
            // getConstructor finds only a public constructor that takes exactly a Context; a view
            // class without one ends in the exception below.
            view = viewClass.getConstructor(Context.class).newInstance(recyclerView.getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + viewClass.getName(), e);
        }
        // Views implementing RecyclerContract choose their own layout params; any other view spans
        // the list width and wraps its height.
        RecyclerView.LayoutParams params = view instanceof RecyclerContract
                ? ((RecyclerContract<?>) view).createRecyclerLayoutParams(recyclerView, view)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        // The view is tied to the list here and again on every bindView.
        RecyclerCellHelper.bindRecyclerView(view, recyclerView);
        return new DzRecyclerViewAdapter.AdapterCellHolder(view, recyclerView);
    }

    /**
     * Ties the item view to this cell and its list, hands it the cell's listener and binds the
     * data.
     */
    @SuppressWarnings("unchecked")
    public void bindView(DzRecyclerViewAdapter.AdapterCellHolder holder, View itemView, int position, Context context, T data) {
        // Tagged on every bind, since a recycled view may have shown another cell; code that holds
        // only the view reads its cell from this tag.
        itemView.setTag(R.id.dzui_recycler_cell, this);
        // Without a holder or its list, the view keeps the list tie that createViewHolder gave it.
        if (holder != null && holder.recyclerView != null) {
            RecyclerCellHelper.bindRecyclerView(itemView, holder.recyclerView);
        }
        if (actionListener != null) {
            handOnActionListener(itemView, actionListener);
        }
        // The view receives the data argument, not this cell's stored data, and views without
        // RecyclerContract are left unbound.
        if (itemView instanceof RecyclerContract) {
            ((RecyclerContract<T>) itemView).onDataChanged(data, position);
        }
    }

    /** Sets the view's mActionListener property when its type takes the listener. */
    private static void handOnActionListener(View itemView, Object listener) {
        // getMethods lists public methods, inherited ones included, in no fixed order. The first
        // setMActionListener with one parameter that accepts the listener is called, and the
        // search stops there. If none matches, the listener is silently dropped.
        for (Method method : itemView.getClass().getMethods()) {
            if (method.getName().equals("setMActionListener") && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0].isInstance(listener)) {
                try {
                    method.invoke(itemView, listener);
                } catch (ReflectiveOperationException e) {
                    // Invocation failures, including an exception thrown by the setter itself,
                    // surface as IllegalStateException.
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
