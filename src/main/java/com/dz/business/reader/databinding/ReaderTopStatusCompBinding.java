/*
 * Declares typed handles for the two text views of the reader_top_status_comp layout, along with
 * static factories to inflate or bind it. The short inflate and bind overloads forward
 * DataBindingUtil's default component to the longer ones. The longer ones pass the layout id to
 * the base class and cast its result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.reader.R;

public abstract class ReaderTopStatusCompBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both views are plain texts exposed for callers to fill; this class writes nothing into them.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookName;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvChapterName;

    /**
     * tvBookName must come before tvChapterName; both are DzTextView, so a swapped pair would
     * still compile.
     */
    public ReaderTopStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzTextView tvBookName
        , com.dz.foundation.ui.widget.DzTextView tvChapterName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBookName = tvBookName;
        this.tvChapterName = tvChapterName;
    }

    @NonNull
    public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent against which to resolve the root's layout parameters.
        return (ReaderTopStatusCompBinding)inflateInternal(inflater, R.layout.reader_top_status_comp, null, false, bindingComponent);
    }

    @NonNull
    public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is attached to root only when attachToRoot is true.
        return (ReaderTopStatusCompBinding)inflateInternal(inflater, R.layout.reader_top_status_comp, root, attachToRoot, bindingComponent);
    }

    public static ReaderTopStatusCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderTopStatusCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from reader_top_status_comp.
        return (ReaderTopStatusCompBinding)bind(bindingComponent, view, R.layout.reader_top_status_comp);
    }

}
