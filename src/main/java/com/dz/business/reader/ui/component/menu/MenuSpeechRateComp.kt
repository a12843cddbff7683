/*
 * Reader menu panel for the text-to-speech speaking rate. It shows the current rate as formatted
 * text and has two buttons that raise or lower the speed through TtsController's dataPresenter,
 * logging each click with trackClick and the new speed. Clicks are intercepted while a chapter is
 * loading and do nothing while TTS is inactive. The bound Boolean enables or disables both
 * buttons, and null counts as true. The rate label is filled once from dataPresenter.speed in
 * initListeners. After attachLifecycleTag it is rewritten from each progressPresenter value.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.databinding.ReaderMenuSpeechRateCompBinding
import com.dz.business.reader.utils.ReaderResources
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import services.AppServices
import track.trackClick

class MenuSpeechRateComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuSpeechRateCompBinding, Boolean>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initViews() {}

    override fun initListeners() {
        val model = mViewBinding
        // Runs before initData attaches the click handlers, so both buttons already carry the
        // ignoreAutoTrack flag when clicks start arriving.
        resetSpeedButtons()

        // The speed is inserted into the reader_magnification format string, the same formatting
        // used by the progressPresenter observer.
        model.tvSpeechRate.text = String.format(
            context.getString(R.string.reader_magnification),
            TtsController.getInstance().dataPresenter.speed
        )
        // init style
        applyTheme()
    }

    override fun initData() {
        val mViewBinding = mViewBinding
        // The interceptor is checked before click handling and returns isLoadingChapter(), so taps
        // on either button are intercepted while a chapter is loading.
        clickEventHandler.setInterceptor {
            TtsController.getInstance().isLoadingChapter()
        }
        setClickListener(mViewBinding.tvAccelerate) {
            // If TTS is not active, the tap neither changes the speed nor records a click.
            if (!TtsController.getInstance().isActive()) return@setClickListener
            TtsController.getInstance().dataPresenter.increaseSpeed()
            // The speed is read after increaseSpeed, so the tracked parameter is the new value,
            // not the old one.
            this@MenuSpeechRateComp.mViewBinding.tvAccelerate.trackClick(
                elementParam = TtsController.getInstance().dataPresenter.speed
            )
        }
        setClickListener(mViewBinding.tvSlowDown) {
            if (!TtsController.getInstance().isActive()) return@setClickListener
            TtsController.getInstance().dataPresenter.decreaseSpeed()
            this@MenuSpeechRateComp.mViewBinding.tvSlowDown.trackClick(
                elementParam = TtsController.getInstance().dataPresenter.speed
            )
        }
    }

    override fun onBindData(item: Boolean?) {
        super.onBindData(item)
        // A null item falls back to true, so both buttons remain enabled unless false is bound
        // explicitly.
        val showMagnification = item ?: true
        mViewBinding.tvAccelerate.isEnabled = showMagnification
        mViewBinding.tvSlowDown.isEnabled = showMagnification
    }

    fun resetSpeedButtons() {
        mViewBinding.tvAccelerate.trackClick(ignoreAutoTrack = true)
        mViewBinding.tvSlowDown.trackClick(ignoreAutoTrack = true)
    }

    /**
     * Resource IDs are read from ReaderResources at call time, so calling this again reapplies
     * whatever those properties currently return.
     */
    fun applyTheme() {
        val mViewBinding = mViewBinding
        mViewBinding.tvSpeechRateTitle.setTextColor(getColorCompat(ReaderResources.semiTransparentTextColor))
        mViewBinding.tvAccelerate.setBackgroundResource(ReaderResources.ttsSpeedButtonBackground)
        mViewBinding.tvSlowDown.setBackgroundResource(ReaderResources.ttsSpeedButtonBackground)
        mViewBinding.tvSpeechRate.setTextColor(getColorCompat(ReaderResources.orangeAccentColor))
        // A color state list is used here, so the button text color can follow the enabled flag
        // set in onBindData.
        mViewBinding.tvAccelerate.setTextColor(
            ContextCompat.getColorStateList(
                context,
                ReaderResources.translucentColor
            )
        )
        mViewBinding.tvSlowDown.setTextColor(
            ContextCompat.getColorStateList(
                context,
                ReaderResources.translucentColor
            )
        )
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // Each value the observer receives replaces the label, using the same format as the
        // initial text.
        AppServices.getInstance().progressPresenter().observeNew(lifecycleOwner) {
            mViewBinding.tvSpeechRate.text = String.format(
                context.getString(R.string.reader_magnification),
                it
            )
        }
    }
}
