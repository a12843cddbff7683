/*
 * Shows the purchase panel for a paid chapter: a preview text, the chapter price, the account
 * balance, an action button, an optional auto-pay check and an optional batch-unlock link,
 * coloured for day or night mode. Data arrives through onBindData, either directly or from a
 * reader Block tag via bindBlock; setViewData fills the views and reportOrderPv sends a page-view
 * event. The button, the link, or a matching batch-unlock event opens the single-order or
 * batch-unlock dialog through the router. Each dialog raises a showing flag on OrderPageVo that a
 * route interceptor clears, and its callback reloads the chapter in ReaderActivity. Reader layout,
 * colour and font changes reload the preview text.
 */
package com.dz.business.reader.ui.component.order

import com.dz.foundation.ui.widget.setShapeBackground
import action.ActionListenerHolder
import action.BaseActionListener
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.tts.callback.PlayerStateListener
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.reponseBatchUnlockLiveData
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.OrderPageVo
import com.dz.business.reader.databinding.ReaderChapterPreviewOrderCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.DensityUtils
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import app.reader.view.ReaderComponent
import router.addRouteInterceptor
import track.withParam
import helper.findActivity

/**
 * 章节预览订阅页面
 */
class ChapterPreviewOrderComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterPreviewOrderCompBinding, LoadOneChapterBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<ChapterPreviewOrderComp.ActionListener>, ReaderComponent {

    override var mActionListener: ActionListener? = null
    /**
     * When the single-order dialog reports back, the chapter is reloaded with isSuccess passed as
     * the auto-pay value, so a null result is passed on as null.
     */
    private val singleOrderCallback = object : SingleOrderIntent.SingleOrderCallback {
        override fun onResult(isSuccess: Boolean?) {
            mData?.openChapter(autoPayChecked = isSuccess)
        }
    }
    /**
     * Only onStop acts: it reloads the chapter with the checkbox state read at that moment, which
     * is null when the check is hidden.
     */
    private val batchUnlockCallback = object : PlayerStateListener {
        override fun onStart() {

        }

        override fun onStop() {
            mData?.openChapter(autoPayChecked)
        }

    }

    /**
     * Loads through the hosting activity, cast to ReaderActivity; if no activity is found nothing
     * happens. A missing bookId or chapterId is passed as an empty string.
     */
    private fun LoadOneChapterBean.openChapter(autoPayChecked: Boolean?) {
        findActivity()?.let {
            (it as ReaderActivity).loadChapter(bookId.orEmpty(), currentChapterInfo?.chapterId.orEmpty(), autoPayChecked)
        }
    }

    /**
     * 使用当前的皮肤style
     */
    fun applyCurrentStyle() {
        if (ReaderConfigUtils.isNightMode()) {
            applyNightStyle()
        } else {
            applyDayStyle()
        }
    }

    /**
     * Visibility set here is what autoPayChecked later reads, so hiding the check makes every
     * later chapter load pass null.
     */
    fun setAutoPayState(showAutoPay: Boolean, selectAutoPay: Boolean) {
        mViewBinding.compAutoPayCheck.visibility = if (showAutoPay) View.VISIBLE else View.GONE
        mViewBinding.compAutoPayCheck.onBindData(selectAutoPay)
    }

    /**
     * 自动购买是否勾选，未展示时为null
     */
    private val autoPayChecked: Boolean?
        get() = if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE) {
            mViewBinding.compAutoPayCheck.isChecked()
        } else {
            // Callers therefore pass null, not false, when the option was never shown.
            null
        }

    /**
     * 白天模式
     */
    private fun applyDayStyle() {
        // Indexes 1 to 3 pick their own colour pair, and any other index, for example 0 or 7,
        // falls back to style 0. The second colour is also the order panel background, so the top
        // cover fades into the panel.
        val (startColorId, endColorId) = when (ReaderConfigUtils.getCurrentColorStyleIndex()) {
            1 -> R.color.reader_config_color_style_gradient_start_1 to R.color.reader_config_color_style_bg_1
            2 -> R.color.reader_config_color_style_gradient_start_2 to R.color.reader_config_color_style_bg_2
            3 -> R.color.reader_config_color_style_gradient_start_3 to R.color.reader_config_color_style_bg_3
            else -> R.color.reader_config_color_style_gradient_start_0 to R.color.reader_config_color_style_bg_0 // 默认使用style0
        }
        mViewBinding.vTopCover.setShapeBackground(
            gradientOrientation = 1,
            gradientStartColor = getColorCompat(startColorId),
            gradientEndColor = getColorCompat(endColorId)
        )
        // The left and right lines use mirrored gradients, faint at their outer ends and stronger
        // toward the centre.
        mViewBinding.vLeftLine.setShapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColorCompat(R.color.reader_color_02000000),
            gradientEndColor = getColorCompat(R.color.reader_color_15_000000)
        )
        mViewBinding.vRightLine.setShapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColorCompat(R.color.reader_color_15_000000),
            gradientEndColor = getColorCompat(R.color.reader_color_02000000)
        )
        mViewBinding.clOrder.setBackgroundResource(endColorId)
        mViewBinding.tvAlertTitle.setTextColor(getColorCompat(R.color.reader_color_40_000000))
        mViewBinding.tvPriceTitle.setTextColor(getColorCompat(R.color.reader_color_70_000000))
        mViewBinding.tvPriceValue.setTextColor(getColorCompat(R.color.reader_color_FFE55749))
        mViewBinding.tvPriceUnit.setTextColor(getColorCompat(R.color.reader_color_70_000000))
        mViewBinding.tvAmountTitle.setTextColor(getColorCompat(R.color.reader_color_70_000000))
        mViewBinding.tvAmountValue.setTextColor(getColorCompat(R.color.reader_color_FFE55749))
        mViewBinding.tvAmountUnit.setTextColor(getColorCompat(R.color.reader_color_70_000000))
        // The button gradient is the same in day and night styles; only the surrounding colours
        // change.
        mViewBinding.btnAction.setShapeBackground(
            radius = DensityUtils.dpToPxFloat(24),
            gradientOrientation = 1,
            gradientStartColor = getColorCompat(R.color.reader_color_FFFF9047),
            gradientEndColor = getColorCompat(R.color.reader_color_FFFF6B35)
        )
        mViewBinding.tvTextLink.setTextColor(getColorCompat(R.color.reader_color_70_000000))
        mViewBinding.compAutoPayCheck.setNightMode(false)
    }

    /**
     * 夜间模式
     */
    private fun applyNightStyle() {
        // Unlike day mode, night mode uses separate colours for the cover gradient end and the
        // panel background.
        val startColorId = R.color.reader_config_color_style_gradient_start_night
        val endColorId = R.color.reader_config_color_style_gradient_end_night
        val endColor = R.color.reader_config_color_style_bg_night
        mViewBinding.vTopCover.setShapeBackground(
            gradientOrientation = 1,
            gradientStartColor = getColorCompat(startColorId),
            gradientEndColor = getColorCompat(endColorId)
        )
        mViewBinding.vLeftLine.setShapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColorCompat(R.color.reader_color_00FFFFFF),
            gradientEndColor = getColorCompat(R.color.reader_color_15_ffffff)
        )
        mViewBinding.vRightLine.setShapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColorCompat(R.color.reader_color_15_ffffff),
            gradientEndColor = getColorCompat(R.color.reader_color_00FFFFFF)
        )
        mViewBinding.clOrder.setBackgroundResource(endColor)
        mViewBinding.tvAlertTitle.setTextColor(getColorCompat(R.color.reader_color_40_ffffff))
        mViewBinding.tvPriceTitle.setTextColor(getColorCompat(R.color.reader_color_70_ffffff))
        mViewBinding.tvPriceValue.setTextColor(getColorCompat(R.color.reader_color_E55749))
        mViewBinding.tvPriceUnit.setTextColor(getColorCompat(R.color.reader_color_70_ffffff))
        mViewBinding.tvAmountTitle.setTextColor(getColorCompat(R.color.reader_color_70_ffffff))
        mViewBinding.tvAmountValue.setTextColor(getColorCompat(R.color.reader_color_E55749))
        mViewBinding.tvAmountUnit.setTextColor(getColorCompat(R.color.reader_color_70_ffffff))
        mViewBinding.btnAction.setShapeBackground(
            radius = DensityUtils.dpToPxFloat(24),
            gradientOrientation = 1,
            gradientStartColor = getColorCompat(R.color.reader_color_FFFF9047),
            gradientEndColor = getColorCompat(R.color.reader_color_FFFF6B35)
        )
        mViewBinding.tvTextLink.setTextColor(getColorCompat(R.color.reader_color_70_ffffff))
        mViewBinding.compAutoPayCheck.setNightMode(true)
    }

    /**组件内数据初始化. */
    override fun initData() {
    }

    /**组件内视图初始化. */
    override fun initView() {
        // Colours are applied once here; later theme changes arrive through setColorStyle.
        applyCurrentStyle()
    }

    /**组件内事件绑定. */
    override fun initListener() {
        // mData is read at click time, so a click before any data is bound does nothing.
        setClickListener(mViewBinding.btnAction) {
            mData?.handleActionClick()
        }
    }

    /**
     * setViewData and reportOrderPv read mData rather than the argument, so they rely on the base
     * call made before them. A page view is reported on every bind, even when orderPageVo is null.
     */
    override fun onBindData(data: LoadOneChapterBean?) {
        super.onBindData(data)
        data?.orderPageVo?.let {
            setViewData(it)
        }
        reportOrderPv()
    }

    override fun getActionListener(): ActionListener? {
        return super.getActionListener()
    }

    override fun subscribeEvent(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String
    ) {
        // Only events carrying an OrderPageVo equal to this component's, with
        // needAutoShowPayDialog set, open a dialog; the match depends on OrderPageVo's equals.
        ReaderInsideEvents.get().reponseBatchUnlockLiveData().observeNewWithTag(lifecycleOwner, lifecycleTag) {
            if (it != null && mData?.orderPageVo == it && it.needAutoShowPayDialog) {
                autoShowOrderDialog()
            }
        }
    }

    /**
     * 自动显示订阅或者批量解锁弹窗
     */
    private fun autoShowOrderDialog() {
        // Only status 5 auto-shows anything. isPriorityPop == 1 prefers the batch-unlock dialog;
        // otherwise the single-order dialog opens. Any other status does nothing.
        if (mData?.status == 5) {
            if (mData?.orderPageVo?.batchUnlockAct?.isPriorityPop == 1) {
                mData?.orderPageVo?.batchUnlockAct?.let { showBatchUnLockDialog(it) }
            } else {
                mData?.let { showOrderDialog(it) }
            }
        }
    }

    override fun bindBlock(
        fid: String,
        block: Block
    ) {
        // Blocks whose tag is not an EmptyBlockInfo holding a LoadOneChapterBean are ignored, and
        // the previously bound data stays.
        val tag = block.tag
        if (tag is EmptyBlockInfo && tag.blockData is LoadOneChapterBean) {
            this.onBindData(tag.blockData as LoadOneChapterBean)
        }
    }

    /**
     * Layout and font changes only reload the preview text, while setColorStyle also reapplies the
     * panel colours.
     */
    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mViewBinding.tvTextPreview.reload()
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        applyCurrentStyle()
        mViewBinding.tvTextPreview.reload()
    }

    override fun setFontSize(index: Int) {
        mViewBinding.tvTextPreview.reload()
    }


    /**
     * 处理点击
     */
    private fun LoadOneChapterBean.handleActionClick() {
        // For example, with status 4 the chapter loads at once with the current check state; a
        // status such as 5 opens the order dialog.
        if (status == 4) { // 状态4：直接加载章节
            openChapter(autoPayChecked)
        } else { // 其他状态：弹出订阅弹窗
            showOrderDialog(this)
        }
    }

    /**
     * 显示订阅弹窗
     */
    private fun showOrderDialog(data: LoadOneChapterBean) {
        // The flag stays true until the interceptor added below runs.
        data.orderPageVo?.singleOrderDialogShowing = true
        val singleOrderIntent = ReaderMR.getInstance().singleOrder().apply {
            activityPageId = this@ChapterPreviewOrderComp.activityPageId
            this.data = data
            // 回调中重置弹窗显示标记
            addRouteInterceptor {
                data.orderPageVo?.singleOrderDialogShowing = false
            }
        }
        // The callback is registered under uiId so the dialog result reaches singleOrderCallback.
        singleOrderIntent.setRouteCallback(uiId, singleOrderCallback)
        singleOrderIntent.start()
    }

    /**
     * 显示批量解锁弹窗
     */
    private fun showBatchUnLockDialog(batchUnlockAct: BatchUnlockAct) {
        // Uses the same flag pattern as the single-order dialog, but on the bound mData rather
        // than on the data passed in.
        mData?.orderPageVo?.batchUnLockDialogShowing = true
        ReaderMR.getInstance().batchUnlock().run {
            activityPageId = this@ChapterPreviewOrderComp.activityPageId
            // The act is sent as JSON and carries the bookId, chapterId and bookName copied into
            // it by setViewData.
            jsonData = batchUnlockAct.toJson()
            addRouteInterceptor {
                mData?.orderPageVo?.batchUnLockDialogShowing = false
            }
            setRouteCallback(uiId, batchUnlockCallback)
            start()
        }
        // While TTS is active, the activity's TTS menus are reset after the dialog is started.
        if (TtsController.getInstance().isActive()) {
            findActivity()?.let {
                (it as ReaderActivity).resetTtsMenus()
            }
        }
    }

    private fun setViewData(data: OrderPageVo) {
        mViewBinding.btnAction.text = data.buttonTips
        // Server labels fall back to defaults only when null; an empty string is shown as it is.
        mViewBinding.tvPriceTitle.text = data.bookAmountTitle ?: "本章价格"
        mViewBinding.tvPriceValue.text = "${data.bookAmount}"
        mViewBinding.tvPriceUnit.text = data.bookAmountUnit ?: "看点"
        mViewBinding.tvAmountTitle.text = data.totalAmountTitle ?: "账户余额"
        mViewBinding.tvAmountValue.text = "${data.totalAmount}"
        mViewBinding.tvAmountUnit.text = data.totalAmountUnit ?: "看点"
        mViewBinding.tvTextPreview.text = data.previewContent
        // 自动购买仅在状态4时按配置展示
        mData?.let {
            // Only status 4 follows the server flags, each of which must equal 1. Any other status
            // hides and unchecks the control, so autoPayChecked becomes null.
            if (it.status == 4) {
                setAutoPayState(data.showAutoPay == 1, data.selectAutoPay == 1)
            } else {
                setAutoPayState(showAutoPay = false, selectAutoPay = false)
            }
        }
        // The link is hidden first, so a rebind without a batch-unlock act, or with blank text,
        // does not keep the previous link.
        mViewBinding.tvTextLink.visibility = View.GONE
        data.batchUnlockAct?.let {
            // The ids are copied in so the batch-unlock dialog receives them through toJson.
            it.bookId = data.bookId
            it.chapterId = data.chapterId
            it.bookName = mData?.bookName
            setBottomTextLink(it)
        }
    }

    private fun setBottomTextLink(batchUnlock: BatchUnlockAct) {
        val buttonText = batchUnlock.text
        // Null or blank text leaves the link hidden and attaches no click handler.
        if (!buttonText.isNullOrBlank()) {
            mViewBinding.tvTextLink.visibility = View.VISIBLE
            mViewBinding.tvTextLink.text = buttonText
            mViewBinding.tvTextLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // The handler captures this act, so each rebind that shows the link replaces it with
            // the new one.
            setClickListener(mViewBinding.tvTextLink) {
                showBatchUnLockDialog(batchUnlock)
            }
        }
    }

    /**
     * 页面pv上报
     */
    private fun reportOrderPv() {
        // The page type is single_order and the page value is the bean's source. The book id comes
        // from the bean, but the chapter id comes from orderPageVo.
        val trackEvent = DzTrackEvents.newInstance()
            .hivePvEvent()
            .setPType("single_order")
            .withPageValue(mData?.source)
        trackEvent.withParam("bid", mData?.bookId)
        trackEvent.withParam("cid", mData?.orderPageVo?.chapterId)
        // The field is skipped when chapterInfo or its index is null; an index of 0 is reported as
        // 1.
        mData?.chapterInfo?.index?.let {
            trackEvent.withParam("cid_numb", it + 1) // 章节序号从1开始
        }
        trackEvent.track()
    }

    /**
     * Adds nothing to BaseActionListener; it only gives this component its own listener type.
     */
    interface ActionListener : BaseActionListener

    companion object

}
