/*
 * Declares the view references for the TTS secondary menu layout. These are padding views on the
 * left, right and bottom, a bottom panel, title and close labels, two dividers and a recycler
 * view. The constructor copies each view into a final field. The static bind and inflate helpers
 * create an instance either from an existing view or from the reader_tts_secondary_menu_comp
 * resource, and the short forms supply the library's default component. Since the class is
 * abstract, only a subclass that provides the views can create it.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderTtsSecondaryMenuCompBinding extends ViewDataBinding {
    @NonNull
    public final View bottomPaddingView;

    @NonNull
    public final DzView divider1;

    @NonNull
    public final DzView divider2;

    @NonNull
    public final View leftPaddingView;

    @NonNull
    public final DzConstraintLayout menuBottom;

    @NonNull
    public final View rightPaddingView;

    /**
     * A DzRecyclerView from the foundation UI package. This class only holds the reference and
     * does not configure it.
     */
    @NonNull
    public final DzRecyclerView rvTts;

    @NonNull
    public final DzTextView tvClose;

    @NonNull
    public final DzTextView tvTitle;

    /**
     * Parameters follow alphabetical field order. divider1 and divider2 share the DzView type, and
     * the three padding views share View, so a swap between either group would compile and
     * silently mismatch the fields.
     */
    public ReaderTtsSecondaryMenuCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomPaddingView
        , DzView divider1
        , DzView divider2
        , View leftPaddingView
        , DzConstraintLayout menuBottom
        , View rightPaddingView
        , DzRecyclerView rvTts
        , DzTextView tvClose
        , DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPaddingView = bottomPaddingView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.leftPaddingView = leftPaddingView;
        this.menuBottom = menuBottom;
        this.rightPaddingView = rightPaddingView;
        this.rvTts = rvTts;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }
    public static ReaderTtsSecondaryMenuCompBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderTtsSecondaryMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only lends layout parameters; with true, the inflated
        // menu is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderTtsSecondaryMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, so the caller attaches getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderTtsSecondaryMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the binding found for this layout id is an instance of this
        // class.
        return (ReaderTtsSecondaryMenuCompBinding)bind(component, view, R.layout.reader_tts_secondary_menu_comp);
    }
    @Deprecated
    @NonNull
    public static ReaderTtsSecondaryMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReaderTtsSecondaryMenuCompBinding)inflateInternal(inflater, R.layout.reader_tts_secondary_menu_comp, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ReaderTtsSecondaryMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, which is the form the single-argument inflate relies on.
        return (ReaderTtsSecondaryMenuCompBinding)inflateInternal(inflater, R.layout.reader_tts_secondary_menu_comp, null, false, component);
    }
}
