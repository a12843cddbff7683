/*
 * Abstract base binding for the reader_book_end_recommend_comp layout; it gives typed access to a
 * cover image and five text views named for title, book name, author, status and book number. The
 * generated subclass finds these views and passes them to the constructor, which stores them once
 * in final fields. All static bind and inflate entry points resolve to ViewDataBinding with this
 * layout id. The ones that are not deprecated add DataBindingUtil's default component, and the
 * deprecated ones take the component from the caller.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBookEndRecommendCompBinding extends ViewDataBinding {
    // views
    @NonNull
    public final DzImageView ivBookCover;
    @NonNull
    public final DzTextView tvAuthor;
    @NonNull
    public final DzTextView tvBookName;
    @NonNull
    public final DzTextView tvBookNum;
    @NonNull
    public final DzTextView tvBookStatus;
    @NonNull
    public final DzTextView tvTitle;

    /**
     * The parameter order is alphabetical by field and does not follow slot numbers; the subclass
     * reorders the slots to match.
     */
    public ReaderBookEndRecommendCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DzImageView ivBookCover,
        DzTextView tvAuthor,
        DzTextView tvBookName,
        DzTextView tvBookNum,
        DzTextView tvBookStatus,
        DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
        this.tvBookNum = tvBookNum;
        this.tvBookStatus = tvBookStatus;
        this.tvTitle = tvTitle;
    }

    public static ReaderBookEndRecommendCompBinding bind(@NonNull View root) {
        // Wraps an existing view of this layout using the default component instead of inflating
        // new views.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderBookEndRecommendCompBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated views are added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ReaderBookEndRecommendCompBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind is typed to the general binding class, so the result is cast to
        // this layout's binding.
        return (ReaderBookEndRecommendCompBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.reader_book_end_recommend_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderBookEndRecommendCompBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.reader_book_end_recommend_comp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReaderBookEndRecommendCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ReaderBookEndRecommendCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns detached views, because there is no parent and attachToRoot is false.
        return ViewDataBinding.<ReaderBookEndRecommendCompBinding>inflateInternal(inflater, R.layout.reader_book_end_recommend_comp, null, false, bindingComponent);
    }
}
