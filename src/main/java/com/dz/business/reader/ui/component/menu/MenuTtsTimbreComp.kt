/*
 * Shows the current TTS voice's title in the read-aloud menu and, when more than one voice is
 * available, a switch control that reports taps to the holder's TimbreListener. Theme colors and
 * icons come from ReaderResources and are reapplied on every bindData. A click interceptor checks
 * the TTS controller's chapter-loading state before each tap is handled.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.databinding.ReaderMenuTimbreCompBinding
import com.dz.business.reader.utils.ReaderResources
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder

/**
 * AI 配音菜单主音色设置Comp
 */
class MenuTtsTimbreComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderMenuTimbreCompBinding, VoiceInfo>(context, attrs, defStyleAttr),
    ActionListenerHolder<MenuTtsTimbreComp.TimbreListener> {

    interface TimbreListener : ActionListener {
        fun onSwitchClick()
    }

    companion object {
        /**
         * Returns the TTS controller's chapter-loading state; the view argument plays no part in
         * the result.
         */
        private fun isTtsPlaying(view: View): Boolean {
            return TtsController.getInstance().isLoadingChapter()
        }
    }

    override var mActionListener: TimbreListener? = null

    override fun initViews() {}

    /**
     * Applies theme colors and icons here. bindData calls this again, so each rebind picks up the
     * current ReaderResources values.
     */
    override fun initListeners() {
        mViewBinding.run {
            tvTimbreTitle.setTextColor(getColorCompat(ReaderResources.getWhite60Color()))
            ivTimbre.setImageResource(ReaderResources.getTimbreIcon())
            tvTimbre.setTextColor(getColorCompat(ReaderResources.getOrangePrimaryColor()))
            clTimbre.setBackgroundResource(ReaderResources.getTimbreBackground())
            tvSwitch.setTextColor(getColorCompat(ReaderResources.getWhite80Color()))
            ivArrow.setImageResource(ReaderResources.getArrowRightIcon3())
        }
    }

    override fun initData() {
        mViewBinding.run {
            // 根据配音状态拦截点击
            clickEventHandler.setInterceptor { view: View? -> isTtsPlaying(view!!) }
            // The interceptor set above is consulted before this runs, and with no listener
            // attached the tap is dropped.
            setClickListener(tvSwitch) {
                mActionListener?.onSwitchClick()
            }
        }
    }

    override fun bindData(data: VoiceInfo?) {
        super.bindData(data)
        initListeners()
        mViewBinding.tvTimbre.text = data?.title
        // 如果只有一种音色，则不显示「切换音色」
        val voiceInfo = TtsController.getInstance().infoPresenter.voiceList
        // A null voice list or inner list makes this comparison false, so the switch stays
        // visible. Only exactly one voice hides it: size 1 gives GONE, while size 0 or 3 gives
        // VISIBLE.
        if (voiceInfo?.voiceInfoList?.size == 1) {
            mViewBinding.groupSwitch.visibility = GONE
        } else {
            mViewBinding.groupSwitch.visibility = VISIBLE
        }
    }
}
