/*
 * Seek bar in the reader menu that shows progress across sections. Binding a SectionProgressBean
 * moves the thumb to its sectionProgress, and setMaxCount sets the upper end of the range. The
 * listener passed to setActionListener is kept in a backing field and is also registered as the
 * SeekBar's change listener, so drag events go directly to it. After attachLifecycleTag, each TTS
 * state value switches whether the bar can be dragged.
 */
package com.dz.business.reader.ui.component.menu

import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.databinding.ReaderMenuSeekbarCompBinding
import com.dz.business.reader.utils.ReaderResources
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import services.AppServices

/**
 * 章节进度条
 */
class MenuSectionProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuSeekbarCompBinding, MenuSectionProgress.SectionProgressBean>(
    context, attrs, defStyleAttr
), ActionListenerHolder<MenuSectionProgress.SectionProgressListener> {

    override fun initViews() {}


    override fun initListeners() {
        // The drawables are applied here rather than in initViews, which is empty.
        mViewBinding.seekbarSectionProgress.progressDrawable =
            getDrawableCompat(ReaderResources.seekbarStyle)
        mViewBinding.seekbarSectionProgress.thumb = getDrawableCompat(ReaderResources.dotShape)
    }

    override fun onBindData(item: SectionProgressBean?) {
        super.onBindData(item)
        // A null item leaves the current progress unchanged. Android's SeekBar clamps progress to
        // max, so call setMaxCount first. For example, binding 150 while max is still 100 shows
        // 100.
        item?.let {
            mViewBinding.seekbarSectionProgress.progress = it.sectionProgress
        }
    }

    override fun initData() {}

    /**
     * Combines both interfaces so one object can act as the holder's listener and as the SeekBar's
     * own callback.
     */
    interface SectionProgressListener : ActionListener, SeekBar.OnSeekBarChangeListener {}

    data class SectionProgressBean(var sectionProgress: Int = 0)

    private var actionListener: SectionProgressListener? = null

    fun setMaxCount(maxSectionCount: Int) {
        mViewBinding.seekbarSectionProgress.max = maxSectionCount
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        AppServices.getInstance().ttsState().observeNew(lifecycleOwner) {
            // the seekbar is disabled for play states 5 and 2
            mViewBinding.seekbarSectionProgress.isEnabled = it != 5 && it != 2
        }
    }

    override var mActionListener: SectionProgressListener?
        get() = actionListener
        set(value) {
            actionListener = value
        }

    override fun setActionListener(listener: SectionProgressListener?) {
        // The SeekBar is given mActionListener after the super call, so it receives whatever the
        // holder stored. A null listener clears the SeekBar's callback.
        super<ActionListenerHolder>.setActionListener(listener)
        mViewBinding.seekbarSectionProgress.setOnSeekBarChangeListener(mActionListener)
    }

}
