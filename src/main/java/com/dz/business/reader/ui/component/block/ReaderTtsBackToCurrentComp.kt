/*
 * Applies the back-to-current control's theme from ReaderResources: its background, text color and
 * arrow icon are set when data initialises and again whenever the reader's common event fires, and
 * both paths go through refreshColors.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderTtsBackToCurrentBinding
import com.dz.business.reader.utils.ReaderResources
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ReaderTtsBackToCurrentComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderTtsBackToCurrentBinding, Any>(context, attrs, defStyleAttr) {

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The base attachment runs first; the common-event observer is then registered with the
        // same owner and tag that were passed in here.
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        ReaderInsideEvents.get().getCommonEvent().observe(lifecycleOwner, lifecycleTag) {
            refreshColors()
        }
    }

    override fun initListener() {}

    override fun initData() {
        refreshColors()
    }

    override fun initViews() {}

    fun refreshColors() {
        // ReaderResources is read on every call rather than cached, so each refresh uses the
        // resource ids it returns at that moment; the text color id is turned into a color through
        // ContextCompat using this view's context.
        mViewBinding.layoutBackToCurrent.setBackgroundResource(ReaderResources.ttsBottomBtnBg)
        mViewBinding.tvContent.setTextColor(
            ContextCompat.getColor(
                context, ReaderResources.commonBg
            )
        )
        mViewBinding.ivArrow.setImageResource(ReaderResources.ttsBottomBtnArrow)
    }

}
