/*
 * Abstract base binding for the reader_book_ad_page_comp layout; it exposes a frame layout, a
 * default image and a notice text view as final fields that the generated subclass fills once.
 * Every static bind and inflate entry point ends in a ViewDataBinding call with this layout id.
 * The overloads that are not deprecated just supply DataBindingUtil's default component. The
 * deprecated ones let the caller pass a component directly.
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
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBookAdPageCompBinding extends ViewDataBinding {
    // views
    @NonNull
    public final DzFrameLayout flAdContent;
    @NonNull
    public final DzImageView imgDefault;
    @NonNull
    public final DzTextView tvNoticeClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    public ReaderBookAdPageCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DzFrameLayout flAdContent,
        DzImageView imgDefault,
        DzTextView tvNoticeClick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdContent = flAdContent;
        this.imgDefault = imgDefault;
        this.tvNoticeClick = tvNoticeClick;
    }

    /**
     * Binds a view already inflated from this layout instead of inflating new views, using the
     * default component.
     */
    public static ReaderBookAdPageCompBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderBookAdPageCompBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated views are added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ReaderBookAdPageCompBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        return (ReaderBookAdPageCompBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.reader_book_ad_page_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderBookAdPageCompBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.reader_book_ad_page_comp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReaderBookAdPageCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ReaderBookAdPageCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned views are detached and have no
        // parent layout parameters; the caller must add them to a container.
        return ViewDataBinding.<ReaderBookAdPageCompBinding>inflateInternal(inflater, R.layout.reader_book_ad_page_comp, null, false, bindingComponent);
    }
}
