/*
 * Shows the reader menu's title bar, with a back area, an add-to-shelf label and a batch-order
 * label, routed to a BatchOrderView listener through commit, addToShelf and batchOrder. bindData
 * sets the shelf label's text, color and visibility from the bound BookEntity and records its
 * shelf state. The day/night color refresh reuses that stored state. Colors are applied in
 * initData and again on each common reader event once attachLifecycleTag has subscribed.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.prefs.AppPrefs
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuTitleCompBinding
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import entity.BookEntity
import toast.ToastUtil
import action.ActionListenerHolder
import reader.progress.BatchOrderView

class MenuTitleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ReaderMenuTitleCompBinding, BookEntity>(
    context,
    attrs,
    defStyle
), ActionListenerHolder<BatchOrderView> {

    /**
     * Receives the back, add-to-shelf and batch-order actions; while it is null, taps do nothing
     * beyond tracking.
     */
    override var mActionListener: BatchOrderView? = null
    /**
     * Holds addToShelf from the last bound book, with null read as 0. The color refresh uses it to
     * pick the label color without reading mData.
     */
    private var shelfState = 0

    override fun initViews() {}

    override fun initData() {

        refreshColors()
    }

    override fun initListener() {
        mViewBinding.run {
            // The container, the icon and the title text all call commit, so a tap anywhere on the
            // back area behaves the same way.
            llBack.clickWithTrack {
                mActionListener?.commit()
            }
            ivBack.clickWithTrack {
                mActionListener?.commit()
            }
            tvBackTitle.clickWithTrack {
                mActionListener?.commit()
            }
            tvAddShelf.clickWithTrack {
                // An addToShelf of 1 means the book is already on the shelf, so only a toast is
                // shown and the label is greyed. Null data or any other value asks the listener to
                // add it.
                val isAdd = mData?.addToShelf ?: 0
                if (mData != null && isAdd == 1) {
                    ToastUtil.showToast("已加入书架")
                    // For the on-shelf state this uses the same day/night color pair as bindData
                    // and the two palette methods, so the label matches them.
                    if (!ReaderConfigUtils.isNightMode()) {
                        tvAddShelf.setTextColor(getColorCompat(R.color.reader_color_66FFFFFF))
                    } else {
                        tvAddShelf.setTextColor(getColorCompat(R.color.reader_color_666666))
                    }
                } else {
                    mActionListener?.addToShelf()
                }
            }
            tvBatchOrder.clickWithTrack {
                dispatchBatchOrder()
            }
        }


    }

    override fun bindData(data: BookEntity?) {
        super.bindData(data)
        // Null data leaves the views and shelfState as they were.
        data?.let {
            // In young mode both labels are hidden and the method returns before shelfState or the
            // label text is updated, so the previous shelf state is kept.
            if (AppPrefs.isYoungMode == 1) {
                mViewBinding.tvAddShelf.visibility = View.GONE
                mViewBinding.tvBatchOrder.visibility = View.GONE
                return
            }
            shelfState = it.addToShelf ?: 0
            mViewBinding.tvAddShelf.visibility = View.VISIBLE
            // Only 1 counts as on the shelf. For example, 0, null or 2 all show the add-to-shelf
            // text with the brighter color.
            if (it.addToShelf == 1) {
                mViewBinding.tvAddShelf.text =
                    resources.getString(R.string.reader_has_add_shelf)
                if (!ReaderConfigUtils.isNightMode()) {
                    mViewBinding.tvAddShelf.setTextColor(getColorCompat(R.color.reader_color_66FFFFFF))
                } else {
                    mViewBinding.tvAddShelf.setTextColor(getColorCompat(R.color.reader_color_666666))
                }
            } else {
                mViewBinding.tvAddShelf.text = resources.getString(R.string.reader_add_shelf)
                // Both branches use the same resource, so the not-on-shelf color does not depend
                // on night mode.
                if (!ReaderConfigUtils.isNightMode()) {
                    mViewBinding.tvAddShelf.setTextColor(getColorCompat(R.color.reader_color_80_ffffff))
                } else {
                    mViewBinding.tvAddShelf.setTextColor(getColorCompat(R.color.reader_color_80_ffffff))
                }
            }
        }

    }

    /**
     * Background, back icon, title and batch-order colors are the same as in setNightColors. Only
     * the on-shelf label differs: 66FFFFFF here against 666666 at night.
     */
    private fun setDefaultColors() {
        mViewBinding.run {
            setBackgroundColor(getColorCompat(R.color.reader_color_242424))
            ivBack.setImageResource(R.drawable.reader_ic_arrow_back)
            tvBackTitle.setTextColor(getColorCompat(R.color.reader_color_50_ffffff))
            tvBatchOrder.setTextColor(getColorCompat(R.color.reader_color_80_ffffff))
            if (shelfState == 1) {
                tvAddShelf.setTextColor(getColorCompat(R.color.reader_color_66FFFFFF))
            } else {
                tvAddShelf.setTextColor(getColorCompat(R.color.reader_color_80_ffffff))
            }
        }
    }

    /**
     * Reads night mode fresh on each call, so running it after a mode change picks the matching
     * palette for the current shelfState.
     */
    private fun refreshColors() {
        if (!ReaderConfigUtils.isNightMode()) {
            setDefaultColors()
        } else {
            setNightColors()
        }
    }

    private fun setNightColors() {
        mViewBinding.run {
            setBackgroundColor(getColorCompat(R.color.reader_color_242424))
            ivBack.setImageResource(R.drawable.reader_ic_arrow_back)
            tvBackTitle.setTextColor(getColorCompat(R.color.reader_color_50_ffffff))
            tvBatchOrder.setTextColor(getColorCompat(R.color.reader_color_80_ffffff))
            if (shelfState == 1) {
                tvAddShelf.setTextColor(getColorCompat(R.color.reader_color_666666))
            } else {
                tvAddShelf.setTextColor(getColorCompat(R.color.reader_color_80_ffffff))
            }
        }
    }

    /**
     * Forwards the batch-order tap to the listener; nothing happens while no listener is set.
     */
    private fun dispatchBatchOrder() {
        mActionListener?.batchOrder()
    }

    /**
     * Each emission of the common event re-runs refreshColors with the stored shelfState, so the
     * shelf label keeps its on-shelf or not-on-shelf color across a day/night switch.
     */
    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.getInstance().getCommonEvent().observe(lifecycleOwner, lifecycleTag) {
            refreshColors()
        }
    }
}
