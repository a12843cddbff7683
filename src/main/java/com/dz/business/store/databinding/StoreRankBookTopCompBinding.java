/*
 * Exposes the day-or-month view and the title text view of the rank top layout, and builds that
 * binding by inflating the layout or by binding a view already inflated from it. The overloads
 * without a component argument forward with DataBindingUtil's default component. The
 * component-taking ones pass R.layout.store_rank_book_top_comp to the ViewDataBinding helpers and
 * cast the returned binding to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.business.store.view.DayOrMonthView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreRankBookTopCompBinding extends ViewDataBinding {

    @NonNull
    public final DayOrMonthView dayMonthView;
    @NonNull
    public final DzTextView tvTitle;

    /**
     * Keeps both child views in final fields so callers reach them without a view lookup; the root
     * and the local field count go to ViewDataBinding.
     */
    public StoreRankBookTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DayOrMonthView dayMonthView
        , DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayMonthView = dayMonthView;
        this.tvTitle = tvTitle;
    }

    public static StoreRankBookTopCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreRankBookTopCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreRankBookTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static StoreRankBookTopCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to come from store_rank_book_top_comp; the cast assumes the helper
    // returns this layout's binding.
    return (StoreRankBookTopCompBinding)bind(bindingComponent, view, R.layout.store_rank_book_top_comp);
    }

    @Deprecated
    @NonNull
    public static StoreRankBookTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses a null parent and a false attach flag, so the returned root is detached.
    return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreRankBookTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoreRankBookTopCompBinding)inflateInternal(inflater, R.layout.store_rank_book_top_comp, root, attachToRoot, bindingComponent);
    }
}
