/*
 * Holds direct references to the three views of the reader_tts_back_to_current layout: an arrow
 * image, a linear-layout container and a content text view. Static helpers build an instance in
 * two ways. bind attaches to a view that is already inflated, and inflate creates the view
 * hierarchy from the layout resource. The forms without a component pass the library's default
 * binding component on to the deprecated overloads, which call the base class with this layout's
 * id. Because the class is abstract, the views are supplied by a concrete subclass through the
 * constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderTtsBackToCurrentBinding extends ViewDataBinding {
    @NonNull
    public final DzImageView ivArrow;

    @NonNull
    public final DzLinearLayout layoutBackToCurrent;

    @NonNull
    public final DzTextView tvContent;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass in
     * this package passes 0. The views arrive already cast and are stored in final fields, so they
     * never change after construction.
     */
    public ReaderTtsBackToCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzImageView ivArrow
        , DzLinearLayout layoutBackToCurrent
        , DzTextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.layoutBackToCurrent = layoutBackToCurrent;
        this.tvContent = tvContent;
    }
    public static ReaderTtsBackToCurrentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add getRoot() to a view group itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderTtsBackToCurrentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding returned for this layout id is an instance of this
        // class.
        return (ReaderTtsBackToCurrentBinding)bind(component, view, R.layout.reader_tts_back_to_current);
    }
    @Deprecated
    @NonNull
    public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReaderTtsBackToCurrentBinding)inflateInternal(inflater, R.layout.reader_tts_back_to_current, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ReaderTtsBackToCurrentBinding)inflateInternal(inflater, R.layout.reader_tts_back_to_current, null, false, component);
    }
}
