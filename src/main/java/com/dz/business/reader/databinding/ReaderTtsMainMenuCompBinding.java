/*
 * Declares the view references for the text-to-speech main menu layout. These include padding
 * views on the left, right and bottom, a title component, a bottom panel, and section-progress,
 * speech-rate and timbre components. The catalog, exit, timer and previous/next chapter controls
 * each have a container view, an icon and a label field. There are also a play container, a switch
 * icon and label, a standalone tts icon and a Lottie loading animation. A concrete subclass passes
 * every view to the constructor, which stores it in a final field. The static bind and inflate
 * helpers create instances, and the short forms use the library's default component.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.menu.MenuSectionProgress;
import com.dz.business.reader.ui.component.menu.MenuSpeechRateComp;
import com.dz.business.reader.ui.component.menu.MenuTitleComp;
import com.dz.business.reader.ui.component.menu.MenuTtsTimbreComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderTtsMainMenuCompBinding extends ViewDataBinding {
    @NonNull
    public final View bottomPaddingView;

    @NonNull
    public final MenuTitleComp compMenuTitle;

    @NonNull
    public final MenuSectionProgress compSectionProgress;

    @NonNull
    public final MenuSpeechRateComp compSpeechRate;

    @NonNull
    public final MenuTtsTimbreComp compTimbre;

    @NonNull
    public final DzImageView ivCatalog;

    @NonNull
    public final DzImageView ivExit;

    @NonNull
    public final DzImageView ivNextChapter;

    @NonNull
    public final DzImageView ivPreChapter;

    @NonNull
    public final DzImageView ivSwitch;

    @NonNull
    public final DzImageView ivTime;

    @NonNull
    public final DzImageView ivTts;

    /**
     * The container views are typed only as View, so anything beyond View methods needs a cast by
     * the caller.
     */
    @NonNull
    public final View layoutCatalog;

    @NonNull
    public final View layoutExit;

    @NonNull
    public final View layoutNextChapter;

    @NonNull
    public final View layoutPlay;

    @NonNull
    public final View layoutPreChapter;

    @NonNull
    public final View layoutTimer;

    @NonNull
    public final View leftPaddingView;

    /**
     * A Lottie animation view. Starting, stopping and showing it is left to callers that hold this
     * binding.
     */
    @NonNull
    public final LottieAnimationView loading;

    @NonNull
    public final DzConstraintLayout menuBottom;

    @NonNull
    public final View rightPaddingView;

    @NonNull
    public final DzTextView tvCatalog;

    @NonNull
    public final DzTextView tvExit;

    @NonNull
    public final DzTextView tvNextChapter;

    @NonNull
    public final DzTextView tvPreChapter;

    @NonNull
    public final DzTextView tvSwitch;

    @NonNull
    public final DzTextView tvTime;

    /**
     * Parameters are in alphabetical field order, not the order of the views in the layout. Many
     * parameters share a type, such as eight View, seven DzImageView and six DzTextView, so a
     * subclass that passes two of them in the wrong order still compiles but fills the wrong
     * fields.
     */
    public ReaderTtsMainMenuCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomPaddingView
        , MenuTitleComp compMenuTitle
        , MenuSectionProgress compSectionProgress
        , MenuSpeechRateComp compSpeechRate
        , MenuTtsTimbreComp compTimbre
        , DzImageView ivCatalog
        , DzImageView ivExit
        , DzImageView ivNextChapter
        , DzImageView ivPreChapter
        , DzImageView ivSwitch
        , DzImageView ivTime
        , DzImageView ivTts
        , View layoutCatalog
        , View layoutExit
        , View layoutNextChapter
        , View layoutPlay
        , View layoutPreChapter
        , View layoutTimer
        , View leftPaddingView
        , LottieAnimationView loading
        , DzConstraintLayout menuBottom
        , View rightPaddingView
        , DzTextView tvCatalog
        , DzTextView tvExit
        , DzTextView tvNextChapter
        , DzTextView tvPreChapter
        , DzTextView tvSwitch
        , DzTextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPaddingView = bottomPaddingView;
        this.compMenuTitle = compMenuTitle;
        this.compSectionProgress = compSectionProgress;
        this.compSpeechRate = compSpeechRate;
        this.compTimbre = compTimbre;
        this.ivCatalog = ivCatalog;
        this.ivExit = ivExit;
        this.ivNextChapter = ivNextChapter;
        this.ivPreChapter = ivPreChapter;
        this.ivSwitch = ivSwitch;
        this.ivTime = ivTime;
        this.ivTts = ivTts;
        this.layoutCatalog = layoutCatalog;
        this.layoutExit = layoutExit;
        this.layoutNextChapter = layoutNextChapter;
        this.layoutPlay = layoutPlay;
        this.layoutPreChapter = layoutPreChapter;
        this.layoutTimer = layoutTimer;
        this.leftPaddingView = leftPaddingView;
        this.loading = loading;
        this.menuBottom = menuBottom;
        this.rightPaddingView = rightPaddingView;
        this.tvCatalog = tvCatalog;
        this.tvExit = tvExit;
        this.tvNextChapter = tvNextChapter;
        this.tvPreChapter = tvPreChapter;
        this.tvSwitch = tvSwitch;
        this.tvTime = tvTime;
    }
    /**
     * Shorthand that supplies the default component to the deprecated overload below.
     */
    public static ReaderTtsMainMenuCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still provides layout parameters for the inflated menu;
        // with true, the menu is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into the
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderTtsMainMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the returned binding having been created for
        // reader_tts_main_menu_comp.
        return (ReaderTtsMainMenuCompBinding)bind(component, view, R.layout.reader_tts_main_menu_comp);
    }
    @Deprecated
    @NonNull
    public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReaderTtsMainMenuCompBinding)inflateInternal(inflater, R.layout.reader_tts_main_menu_comp, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false to inflateInternal, which matches the unattached inflate
        // above.
        return (ReaderTtsMainMenuCompBinding)inflateInternal(inflater, R.layout.reader_tts_main_menu_comp, null, false, component);
    }
}
