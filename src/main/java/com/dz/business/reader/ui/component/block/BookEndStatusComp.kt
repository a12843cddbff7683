/*
 * Shows the end-of-book status block: a finished image for completed books, or for serialized ones
 * a status image, a description and an urge-update button with its count. The image and colors are
 * chosen by the night flag first, then by the reader color style index. Tapping the button either
 * repeats a toast when the user has already urged, or asks BookEndStatusCompVM to send an urge for
 * the book. A successful response from pushMoreData updates the bound ReadEndResponse in place,
 * rebinds, plays a "+1" animation, shows the toast and may open a marketing dialog. A common
 * reader event rebinds the current data.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.component.getComponentVM
import app.util.Logger2
import app.util.dpToPx
import app.util.dpToPxInt
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndStatusCompBinding
import com.dz.business.reader.ui.view.PushMoreAnimView
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.business.reader.vm.BookEndStatusCompVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import toast.ToastUtil

class BookEndStatusComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndStatusCompBinding, ReadEndResponse>(
    context, attrs, defStyleAttr
) {
    /**
     * Obtained in initAttributes; every use goes through ?., so clicks and observation do nothing
     * while it is null.
     */
    private var viewModel: BookEndStatusCompVM? = null
    /**
     * Shared state: updateTextColors overwrites it with the button text color for the current
     * theme and urge state, and showPushMoreAnim paints the "+1" with it; the initial value holds
     * only until the first serial bind.
     */
    var textCol = R.color.reader_color_666666

    /**
     * 获取已完结状态的图片资源
     * 阅读章节内容底页的已完结显示的图片
     */
    private fun getFinishedImageResource(): Int {
        val configUtils = ReaderConfigUtils
        // Night mode takes precedence over the color style; style indexes outside 0 to 3 fall back
        // to the index-0 image.
        return if (configUtils.isNightMode()) {
            R.drawable.reader_ic_book_end_finished_4
        } else {
            when (configUtils.getCurrentColorStyleIndex()) {
                0 -> R.drawable.reader_ic_book_end_finished_0
                1 -> R.drawable.reader_ic_book_end_finished_1
                2 -> R.drawable.reader_ic_book_end_finished_2
                3 -> R.drawable.reader_ic_book_end_finished_3
                else -> R.drawable.reader_ic_book_end_finished_0
            }
        }
    }

    /**
     * 获取连载状态的图片资源
     * 阅读章节内容底页的连载显示的图片
     */
    private fun getSerialImageResource(): Int {
        val configUtils = ReaderConfigUtils
        // Same selection as getFinishedImageResource, night first and then style index with index
        // 0 as fallback, but for the serial image.
        return if (configUtils.isNightMode()) {
            R.drawable.reader_ic_book_end_serial_4
        } else {
            when (configUtils.getCurrentColorStyleIndex()) {
                0 -> R.drawable.reader_ic_book_end_serial_0
                1 -> R.drawable.reader_ic_book_end_serial_1
                2 -> R.drawable.reader_ic_book_end_serial_2
                3 -> R.drawable.reader_ic_book_end_serial_3
                else -> R.drawable.reader_ic_book_end_serial_0
            }
        }
    }

    /**
     * 获取连载状态描述文字的颜色
     * @return Int 根据夜间模式和当前阅读主题返回对应色值
     */
    private fun getStatusDesColor(): Int {
        // In day styles this matches the text color updateTextColors gives an already-urged
        // button, and in night mode the not-yet-urged one.
        return if (ReaderConfigUtils.isNightMode()) {
            R.color.reader_color_8A8A8A
        } else {
            when (ReaderConfigUtils.getCurrentColorStyleIndex()) {
                0 -> {
                    R.color.reader_color_AC8E4C
                }

                1 -> {
                    R.color.reader_color_9CAB90
                }

                2 -> {
                    R.color.reader_color_9FA7B4
                }

                3 -> {
                    R.color.reader_color_BF949E
                }

                else -> {
                    R.color.reader_color_AC8E4C
                }
            }
        }

    }

    override fun initListeners() {
        setClickListener(mViewBinding.tvEndPushMore) {
            // Taps before any data is bound are ignored.
            mData?.let {
                // isPushMore equal to 1 means this user has already urged, so only the toast
                // repeats; null or any other value sends a new request for bookId.
                val pushMoreStatus = it.isPushMore
                if (pushMoreStatus != null && pushMoreStatus == 1) {
                    showPushMoreToast()
                } else {
                    viewModel?.requestPushMore(it.bookId)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initViews() {

    }

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        viewModel = getComponentVM(BookEndStatusCompVM::class.java)
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        viewModel?.pushMoreData
            ?.observe(lifecycleOwner) {
                // Only a response with status 1 changes anything; null responses or other statuses
                // are dropped without feedback.
                if (it != null && it.status != null) {
                    if (it.status == 1) {
                        mData?.isPushMore = 1
                        // Increments the local count so the label updates without refetching; a
                        // null count stays null.
                        mData?.pushMoreNum = mData?.pushMoreNum?.plus(1)
                        // Rebinding before the animation matters: onBindData calls
                        // updateTextColors, which sets textCol to the urged-state color that
                        // showPushMoreAnim then uses.
                        onBindData(mData)
                        showPushMoreAnim()
                        showPushMoreToast()
                        // The operating payload from the same response, if any, is shown as a
                        // marketing dialog.
                        showMarketingDialog(it.operating)
                    }
                }

            }

    }

    override fun onBindData(response: ReadEndResponse?) {
        super.onBindData(response)
        response?.let {
            // bookStatus 0 means serialized, so the status image, description and urge button are
            // shown; any other value shows the finished image and hides both texts.
            if (it.bookStatus == 0) {
                mViewBinding.ivEndStatus.setImageResource((getSerialImageResource()))
                mViewBinding.tvEndStatusDes.visibility = VISIBLE
                mViewBinding.tvEndPushMore.visibility = VISIBLE
                mViewBinding.tvEndStatusDes.text = it.serialText
                mViewBinding.tvEndStatusDes.setTextColor(getColorCompat(getStatusDesColor()))
                // Example: isPushMore 1 and pushMoreNum 12 gives "已催(12人)"; isPushMore null or 0
                // with 12 gives "催更(12人)".
                mViewBinding.tvEndPushMore.text =
                    "${if (it.isPushMore != null && it.isPushMore == 1) "已催" else "催更"}(${it.pushMoreNum}人)"
                // Button colors are only recomputed on the serial branch, since the button is
                // hidden otherwise.
                updateTextColors()
            } else {
                mViewBinding.ivEndStatus.setImageResource((getFinishedImageResource()))
                mViewBinding.tvEndStatusDes.visibility = GONE
                mViewBinding.tvEndPushMore.visibility = GONE
            }
        }

    }

    private fun showMarketingDialog(it: BaseOperationBean?) {
        if (it != null) {
            // The dialog needs an Activity; if none hosts this view the operation data is dropped.
            val activity = findHostActivity(this)
            if (activity != null) {
                MarketingDialogManager.showMarketingDialog(activity, it)
            }
        }
    }

    private fun showPushMoreAnim() {
        val location = IntArray(2)
        // The window location is only logged; the start point below uses the button's x and y
        // instead.
        mViewBinding.tvEndPushMore.getLocationInWindow(location)
        Logger2.debug("robin_location", "getLocationInWindow X ${location[0]} Y ${location[1]}")
        // Starts 24dp inside the button's right edge at its top; e.g. x 100px, width 300px and
        // 24dp as 72px gives start x 328.
        val startPos = Point(
            (mViewBinding.tvEndPushMore.x + mViewBinding.tvEndPushMore.width - 24.dpToPxInt()).toInt(),
            (mViewBinding.tvEndPushMore.y).toInt()
        )
        Logger2.debug(
            "robin_location",
            "endPos X ${startPos.x} Y ${startPos.y} height${mViewBinding.tvEndPushMore.height}"
        )
        val animView = PushMoreAnimView(context)
        animView.setStartPosition(startPos)
        animView.setText("+1")
        animView.setTextSize(26f)
        animView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        animView.setTextColor(getColorCompat(textCol))
        // Added as a child of this component and animated immediately, once per successful urge.
        addView(animView)
        animView.startAnimation()


    }

    /**
     * 根据阅读主题和催更状态设置催更按钮的背景色与文字色
     */
    private fun updateTextColors() {
        mData?.let {
            // Only the value 1 counts as urged; null is treated as not urged.
            val isPushMore =
                it.isPushMore == 1
            val bgCol: Int
            // Night mode uses one fixed pair; otherwise each style index 0 to 3 has its own pair,
            // and unknown indexes reuse index 0's, e.g. style 0 urged gives background E5D1A3 and
            // text AC8E4C.
            if (ReaderConfigUtils.isNightMode()) {
                if (!isPushMore) {
                    bgCol = R.color.reader_color_2E2E2E
                    textCol = R.color.reader_color_8A8A8A
                } else {
                    bgCol = R.color.reader_color_242424
                    textCol = R.color.reader_color_666666
                }
            } else {
                when (ReaderConfigUtils.getCurrentColorStyleIndex()) {
                    0 -> {
                        if (!isPushMore) {
                            bgCol = R.color.reader_color_D4BA82
                            textCol = R.color.reader_color_846623
                        } else {
                            bgCol = R.color.reader_color_E5D1A3
                            textCol = R.color.reader_color_AC8E4C
                        }
                    }

                    1 -> {
                        if (!isPushMore) {
                            bgCol = R.color.reader_color_C0CDB6
                            textCol = R.color.reader_color_666D61
                        } else {
                            bgCol = R.color.reader_color_CFDCC4
                            textCol = R.color.reader_color_9CAB90
                        }
                    }

                    2 -> {
                        if (!isPushMore) {
                            bgCol = R.color.reader_color_B3BAC6
                            textCol = R.color.reader_color_62666E
                        } else {
                            bgCol = R.color.reader_color_CFD4DC
                            textCol = R.color.reader_color_9FA7B4
                        }
                    }

                    3 -> {
                        if (!isPushMore) {
                            bgCol = R.color.reader_color_D0ACB4
                            textCol = R.color.reader_color_8B5863
                        } else {
                            bgCol = R.color.reader_color_E6CBD1
                            textCol = R.color.reader_color_BF949E
                        }
                    }

                    else -> {
                        if (!isPushMore) {
                            bgCol = R.color.reader_color_D4BA82
                            textCol = R.color.reader_color_846623
                        } else {
                            bgCol = R.color.reader_color_E5D1A3
                            textCol = R.color.reader_color_AC8E4C
                        }
                    }
                }
            }
            val tvPushMore = mViewBinding.tvEndPushMore
            // The background color goes through applyShape with a 22dp value rather than a plain
            // background color.
            tvPushMore.applyShape(getColorCompat(bgCol), 22f.dpToPx())
            tvPushMore.setTextColor(getColorCompat(textCol))
        }

    }

    private fun showPushMoreToast() {
        // Uses the server-provided pushMoreText when present, otherwise a fixed message; mData is
        // read with !!, so this is meant for after data is bound.
        ToastUtil.show(
            mData!!.pushMoreText ?: "您已催更，我们已经快马加鞭联系作者更新啦~"
        )
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Any common reader event triggers a full rebind so the image, description color and
        // button colors follow the current theme.
        ReaderInsideEvents.events().getCommonEvent()
            .observe(lifecycleOwner, lifecycleTag) { _: Any? ->
                onBindData(mData)
            }
    }

    /**
     * The three recycler hooks delegate to RecyclerCellHelper, which resolves the cell, list and
     * position from this view.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.findRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }
}
