/*
 * Abstract base binding for the reader_book_end_continue_read_comp layout; it exposes a top cover
 * frame, a bottom background frame, a bottom button container, a right arrow image and a text
 * view. The generated subclass locates these views and passes them to the constructor, which
 * stores them in final fields. Static bind wraps a view already inflated from the layout, while
 * the inflate overloads create new views. The forms that are not deprecated fill in
 * DataBindingUtil's default component, and the deprecated forms call ViewDataBinding with the
 * layout id directly.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBookEndContinueReadCompBinding extends ViewDataBinding {
    // views
    @NonNull
    public final DzConstraintLayout dlBottomBtn;
    @NonNull
    public final DzFrameLayout flBottomBg;
    @NonNull
    public final DzFrameLayout flTopCover;
    @NonNull
    public final DzImageView ivRightArrow;
    @NonNull
    public final DzTextView tvText;

    /**
     * Parameter order matches field order; the subclass maps mapBindings slots onto this order, so
     * reordering parameters here would misassign views.
     */
    public ReaderBookEndContinueReadCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DzConstraintLayout dlBottomBtn,
        DzFrameLayout flBottomBg,
        DzFrameLayout flTopCover,
        DzImageView ivRightArrow,
        DzTextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dlBottomBtn = dlBottomBtn;
        this.flBottomBg = flBottomBg;
        this.flTopCover = flTopCover;
        this.ivRightArrow = ivRightArrow;
        this.tvText = tvText;
    }

    public static ReaderBookEndContinueReadCompBinding bind(@NonNull View root) {
        // Uses the process-wide default binding component, which is null unless one has been set
        // through DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderBookEndContinueReadCompBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ReaderBookEndContinueReadCompBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // The result is cast because ViewDataBinding.bind is typed to the general binding class.
        return (ReaderBookEndContinueReadCompBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.reader_book_end_continue_read_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderBookEndContinueReadCompBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.reader_book_end_continue_read_comp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReaderBookEndContinueReadCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ReaderBookEndContinueReadCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<ReaderBookEndContinueReadCompBinding>inflateInternal(inflater, R.layout.reader_book_end_continue_read_comp, null, false, bindingComponent);
    }
}
