/*
 * Base adapter for a tab navigator. Subclasses supply the count, the titles and the indicator. The
 * base keeps a DataSetObservable, so notifyDataSetChanged reaches every registered observer.
 */
package navigator;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Gives a {@link com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator} its titles and
 * its indicator (null for none). notifyDataSetChanged rebuilds the navigator.
 */
public abstract class NavigatorAdapter {
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract NavigatorTitleView getTitleView(Context context, int index);

    public abstract NavigatorIndicator getIndicator(Context context);

    public final void registerDataSetObserver(DataSetObserver observer) {
        // Android's Observable throws on a null observer or on one that is already registered.
        dataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        // Throws when the observer was never registered.
        dataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }
}
