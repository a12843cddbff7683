/*
 * Abstract base binding for the reader_book_end_comp layout; it holds typed references to three
 * block components and a ReaderTextView that the generated subclass supplies to its constructor.
 * Callers get an instance through the static bind and inflate methods, and each of them ends in a
 * ViewDataBinding call with this layout id. The default-component overloads delegate to the
 * deprecated ones that take an explicit binding component, so the layout id appears only in those
 * deprecated methods.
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
import com.dz.business.reader.ui.component.block.BookEndContinueReadComp;
import com.dz.business.reader.ui.component.block.BookEndRecommendBookComp;
import com.dz.business.reader.ui.component.block.BookEndStatusComp;

import reader.xo.widgets.ReaderTextView;

public abstract class ReaderBookEndCompBinding extends ViewDataBinding {
    // views
    @NonNull
    public final BookEndContinueReadComp compContinueRead;
    @NonNull
    public final BookEndRecommendBookComp compRecommendRoot;
    @NonNull
    public final BookEndStatusComp compStatusRoot;
    @NonNull
    public final ReaderTextView tvTextPreview;

    /**
     * The fields are assigned once here and are final, so they keep pointing at the views found
     * when the binding was created, even if the hierarchy changes later.
     */
    public ReaderBookEndCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BookEndContinueReadComp compContinueRead,
        BookEndRecommendBookComp compRecommendRoot,
        BookEndStatusComp compStatusRoot,
        ReaderTextView tvTextPreview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compContinueRead = compContinueRead;
        this.compRecommendRoot = compRecommendRoot;
        this.compStatusRoot = compStatusRoot;
        this.tvTextPreview = tvTextPreview;
    }

    public static ReaderBookEndCompBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderBookEndCompBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ReaderBookEndCompBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the general binding type, hence the cast to this layout's
        // binding.
        return (ReaderBookEndCompBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.reader_book_end_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderBookEndCompBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates with root's layout parameters and adds the result to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.reader_book_end_comp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReaderBookEndCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the views come back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ReaderBookEndCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReaderBookEndCompBinding>inflateInternal(inflater, R.layout.reader_book_end_comp, null, false, bindingComponent);
    }
}
