/*
 * Renders the reader menu row with previous-chapter, next-chapter and catalog entries, forwarding
 * each tap to the held SwitchChapterListener and giving the pressed entry a half-alpha look.
 * Colors are applied once in initData and again whenever the reader's common event fires, once
 * attachLifecycleTag has subscribed. Each entry keeps its own pressed flag, so pressing one entry
 * never changes the alpha of another.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuSwitchChapterCompBinding
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder

class MenuSwitchChapterComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ReaderMenuSwitchChapterCompBinding, Any>(context, attrs, defStyle),
    ActionListenerHolder<MenuSwitchChapterComp.SwitchChapterListener> {

    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP of the next-chapter entry, so a repeated DOWN or
     * UP does not reapply the alpha. The two flags below do the same for the previous-chapter and
     * catalog entries.
     */
    private var nextChapterPressed = false
    private var preChapterPressed = false
    private var catalogPressed = false
    /**
     * Receives the three navigation callbacks; while it is null, taps still run the tracked click
     * but notify no one.
     */
    override var mActionListener: SwitchChapterListener? = null


    override fun initViews() {


    }

    override fun initData() {

        refreshColors()
    }

    override fun initListener() {
        mViewBinding.run {
            // clickWithTrack handles the tap itself, while the touch listener set next only
            // changes alpha, so both work on the same view.
            clPreChapter.clickWithTrack {
                mActionListener?.onPreChapter()
            }
            // Dim the entry while it is pressed, restore it on release
            clPreChapter.setOnTouchListener { v, e ->
                when (e?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (!preChapterPressed) {
                            preChapterPressed = true
                            ivPreIc.alpha = 0.5f
                            tvPre.alpha = 0.5f

                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (preChapterPressed) {
                            preChapterPressed = false
                            ivPreIc.alpha = 1f
                            tvPre.alpha = 1f

                        }
                    }
                }
                // Returning false leaves the touch event unconsumed, so the click registered above
                // still fires after the press feedback.
                false
            }
            clNextChapter.clickWithTrack {
                mActionListener?.onNextChapter()
            }
            // Same feedback as the previous-chapter entry: alpha 0.5 on ACTION_DOWN and back to 1
            // on ACTION_UP.
            clNextChapter.setOnTouchListener { v, e ->
                when (e?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (!nextChapterPressed) {
                            nextChapterPressed = true
                            tvNext.alpha = 0.5f
                            ivNextIc.alpha = 0.5f
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (nextChapterPressed) {
                            nextChapterPressed = false
                            tvNext.alpha = 1f
                            ivNextIc.alpha = 1f
                        }
                    }

                }
                false
            }
            clCatalog.clickWithTrack {
                mActionListener?.onCatalog()
            }
            // The catalog entry follows the same DOWN/UP alpha pattern and also returns false, so
            // onCatalog still runs.
            clCatalog.setOnTouchListener { v, e ->
                when (e?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (!catalogPressed) {
                            catalogPressed = true
                            tvCatalog.alpha = 0.5f
                            ivCatalogIc.alpha = 0.5f

                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (catalogPressed) {
                            catalogPressed = false
                            tvCatalog.alpha = 1f
                            ivCatalogIc.alpha = 1f

                        }
                    }
                }
                false
            }
        }
    }

    /**
     * Loads the two arrow icons and the catalog icon, and gives all three labels the
     * reader_color_60_ffffff resource.
     */
    private fun setDefaultColors() {
        mViewBinding.run {
            ivPreIc.setImageResource(R.drawable.reader_ic_arrow_left)
            tvPre.setTextColor(getColorCompat(R.color.reader_color_60_ffffff))
            ivNextIc.setImageResource(R.drawable.reader_ic_arrow_right)
            tvNext.setTextColor(getColorCompat(R.color.reader_color_60_ffffff))
            ivCatalogIc.setImageResource(R.drawable.reader_ic_catalog)
            tvCatalog.setTextColor(getColorCompat(R.color.reader_color_60_ffffff))
        }
    }

    /**
     * Chooses a palette by ReaderConfigUtils.isNightMode(). Both palettes set the same drawables
     * and color resource, so a mode switch leaves this row looking the same.
     */
    private fun refreshColors() {
        if (ReaderConfigUtils.isNightMode()) {
            setNightColors()
        } else {
            setDefaultColors()
        }
    }

    private fun setNightColors() {
        mViewBinding.run {
            ivPreIc.setImageResource(R.drawable.reader_ic_arrow_left)
            tvPre.setTextColor(getColorCompat(R.color.reader_color_60_ffffff))
            ivNextIc.setImageResource(R.drawable.reader_ic_arrow_right)
            tvNext.setTextColor(getColorCompat(R.color.reader_color_60_ffffff))
            ivCatalogIc.setImageResource(R.drawable.reader_ic_catalog)
            tvCatalog.setTextColor(getColorCompat(R.color.reader_color_60_ffffff))
        }
    }

    /**
     * Subscribes for the given owner and tag. The event payload is ignored, and each emission just
     * re-runs refreshColors.
     */
    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.getInstance()
            .getCommonEvent()
            .observe(lifecycleOwner, lifecycleTag) {
                refreshColors()
            }
    }

    /**
     * Callbacks for the three entries, each called with no arguments from the matching click
     * handler.
     */
    interface SwitchChapterListener : ActionListener {
        fun onPreChapter()
        fun onNextChapter()
        fun onCatalog()
    }


}
