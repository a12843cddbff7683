/*
 * Shows a chapter-end text link card from a TextActionAct: the title goes into tvContent, the
 * button text into tvOk, and the colors follow the reader's night mode. A click reports event type
 * 2 and then opens the data's action through SchemeRouter. Exposure (type 1) is reported only
 * through reportShow, which nothing in this class calls. Each report goes to three sinks in turn:
 * the tracking event, the AppConfig activity record and, for clicks only, a source node. All of
 * them read mData, so nothing is reported before data is bound. attachLifecycleTag reapplies the
 * colors whenever the reader's common event fires.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.commonEvent
import com.dz.business.reader.data.TextActionAct
import com.dz.business.reader.databinding.ReaderChapterEndTextLinkCompBinding
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.main.AppConfig
import tracker.SourceNodeTracker
import app.util.DensityUtils
import com.dz.foundation.ui.widget.setShapeStyle
import track.withParam

/**
 * 章末文字链
 */
class ChapterEndTextLinkComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ReaderChapterEndTextLinkCompBinding, TextActionAct>(
    context,
    attrs,
    defStyle
)  {

    override fun initData() {
    }

    override fun initListener() {
        // Before any data is bound, mData is null and a click does nothing. Otherwise the reports
        // run before routing, so they carry the data that was clicked.
        setClickListener(this) {
            mData?.let {
                // 2: 点击
                reportEvents(2)
                SchemeRouter.route(it.action)
            }
        }
    }

    override fun initViews() {
    }

    /**
     * Null data leaves whatever text was shown before, because only non-null data reaches
     * setViewData.
     */
    override fun onBindData(data: TextActionAct?) {
        super.onBindData(data)
        data?.let {
            setViewData(data)
        }
    }

    private fun setViewData(data: TextActionAct) {
        mViewBinding.tvContent.text = data.title
        mViewBinding.tvOk.text = data.buttonTxt
        // The colors are applied on every bind, so a card bound after a night-mode switch still
        // matches the reader without waiting for the common event.
        applyColors()
    }

    /**
     * 上报外露
     */
    fun reportShow() {
        // 1: 外露
        reportEvents(1)
    }

    /**
     * 上报事件：埋点、活动记录和来源节点
     * eventType 1 为外露，2 为点击
     */
    private fun reportEvents(eventType: Int) {
        //埋点事件
        trackEvent(eventType)
        //内部事件
        recordActivityEvent(eventType)
        //来源节点
        reportSourceNode(eventType)
    }

    /**
     * action埋点事件
     */
    fun trackEvent(eventType: Int) {
        // The event type is sent as the action value, together with the book, activity, message
        // id, strategy info and title. The click target is sent as the extra "link" parameter.
        mData?.let {
            DzTrackEvents.get().positionActionEvent()
                .action(eventType)
                .bookId(it.bookId).bookName(it.bookName)
                .activityId(it.activityId)//	活动ID
                .id(it.id)//消息ID
                .applyTactics(it.userTacticInfo)//用户活动策略信息
                .eleContent(it.title)//外露内容
                .withParam("link", it.action)//点击链接
                .track()
        }
    }

    /**
     * 记录活动事件
     */
    fun recordActivityEvent(eventType: Int) {
        // Maps the event type to the activity flag: 2 (click) sends 0, and any other value, 1
        // included, sends 1. For example, eventType 1 with id null calls onEvent("", activityId,
        // 1).
        mData?.let {
            if (eventType == 2) {
                AppConfig.get()?.onEvent(it.id ?: "", it.activityId, 0)
            } else {//外露
                AppConfig.get()?.onEvent(it.id ?: "", it.activityId, 1)
            }
        }
    }

    fun reportSourceNode(eventType: Int) {
        mData?.let {
            // Only clicks record a source node, so exposure leaves the source trail unchanged. The
            // content type is taken from the action's deep link, and an empty string is used when
            // none can be read.
            if (eventType == 2) {
                val sourceNode = SourceNode()
                sourceNode.origin = "ydq"
                sourceNode.channelId = "zmwzl"
                sourceNode.channelName = "章末文字链"
                val contentType = SchemeRouter.getActionFromDeepLink(it.action)
                sourceNode.contentType = contentType ?: ""
                SourceNodeTracker.record(sourceNode)
            }
        }
    }

    /**
     * Only the card background and the content text color differ between the two modes. The
     * button's gradient, its radius and its textColor argument are the same in both branches.
     */
    fun applyColors() {
        if (ReaderConfigUtils.isNightMode()) {
            mViewBinding.clRoot.setShapeStyle(
                solidColor = getColorCompat(R.color.reader_color_242424),
                radius = DensityUtils.dpToPx(8f)
            )
            mViewBinding.tvOk.setShapeStyle(
                radius = DensityUtils.dpToPx(16f),
                solidColorStart = getColorCompat(R.color.reader_color_F06E3C),
                solidColorEnd = getColorCompat(R.color.reader_color_E95F4E),
                textColor = 0
            )
            mViewBinding.tvContent.setTextColor(getColorCompat(R.color.reader_color_FFD0D0D0))
        } else {
            mViewBinding.clRoot.setShapeStyle(
                solidColor = getColorCompat(R.color.reader_color_30_ffffff),
                radius = DensityUtils.dpToPx(8f)
            )
            mViewBinding.tvOk.setShapeStyle(
                radius = DensityUtils.dpToPx(16f),
                solidColorStart = getColorCompat(R.color.reader_color_F06E3C),
                solidColorEnd = getColorCompat(R.color.reader_color_E95F4E),
                textColor = 0
            )
            mViewBinding.tvContent.setTextColor(getColorCompat(R.color.reader_color_50_000000))
        }
    }

    override fun attachLifecycleTag(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String
    ) {
        // Every emission reapplies colors, whatever it carries. The observation is bound to
        // lifecycleOwner under lifecycleTag.
        ReaderInsideEvents.get().commonEvent.observe(lifecycleOwner, lifecycleTag) {
            applyColors()
        }
    }
}
