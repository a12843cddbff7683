/*
 * Shows a dismissible notice block with a title, a description and an ad loaded by AdManager into
 * flAdNoticeContent when the bound BookAdConfigInfo has a valid ad list. Its colors follow night
 * mode or the current reader color style and are refreshed on each bind and on every common reader
 * event. The block and AdNoticeListener share one reader setting: the listener sets it on ad show
 * and close, and a tap on the block hides it and clears the setting.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.util.DisplayUtils
import app.util.dpToPx
import app.util.dpToPxInt
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.BookAdConfigInfo
import com.dz.business.reader.databinding.ReaderBookNoticeCompBinding
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import ad.AdManager
import settings.ReaderSettings

/**
 * 阅读页面底部的公告组件
 */
class BookNoticeComp  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): UIConstraintComponent<ReaderBookNoticeCompBinding, BookAdConfigInfo>(context, attrs, defStyleAttr) {

    override fun initListeners() {
        // Tapping anywhere on the block hides it and turns off the same ad-notice setting that
        // AdNoticeListener turns on when the ad shows.
        setClickListener(this){
            visibility =  GONE
            ReaderSettings.store().setAdNoticeEnabled(false)
        }
    }

    override fun initData() {

    }

    override fun initViews() {

    }



    override fun onBindData(bookAdConfigInfo: BookAdConfigInfo?) {
        super.onBindData(bookAdConfigInfo)
        // Colors are applied before the null and validity checks, so they update even when no ad
        // is shown.
        applyColorStyle()
        bookAdConfigInfo?.let {
            // Without a valid ad list visibility is left as it was, so a block hidden by a tap
            // stays hidden.
            if(it.isValidAdList()){
                visibility = VISIBLE
                mViewBinding.tvNoticeTitle.text = it.noticeTitle
                mViewBinding.tvNoticeDes.text = it.noticeDesc
                // Requests two ad sizes, both at the screen width minus 24dp, one 192dp and one
                // 336dp high; on a 1080px screen at density 3 the width is 1008px.
                AdManager.instance()?.showAd(
                    mViewBinding.flAdNoticeContent,
                    it.getAdConfigLists(
                        DisplayUtils.getScreenWidth() - 24.dpToPxInt(), 192.dpToPxInt(),
                        DisplayUtils.getScreenWidth() - 24.dpToPxInt(), 336.dpToPxInt(),
                            ReaderSettings.store().getAdSpaceId()  ,"" ,false ),
                    AdNoticeListener()
                )
            }
        }
    }


    /**
     * 应用颜色样式
     */
    private fun applyColorStyle() {
        val configUtils = ReaderConfigUtils
        // Night mode uses fixed night colors; day mode takes the background and text colors from
        // the current color style, and if that style is null the texts keep their previous colors
        // while the ad container shape is still set.
        if (configUtils.isNightMode()) {
            setBackgroundColor(getColorCompat(R.color.reader_config_color_style_bg_night))
            mViewBinding.tvNoticeTitle.setTextColor(getColorCompat(R.color.reader_config_color_style_text_night))
            mViewBinding.tvNoticeDes.setTextColor(getColorCompat(R.color.reader_config_color_style_text_night))
            mViewBinding.tvNoticeClick.setTextColor(getColorCompat(R.color.reader_config_color_style_text_night))
            mViewBinding.flAdNoticeContent.applyShape(
                getColorCompat( R.color.reader_color_10_ffffff),8f.dpToPx()
            )
        } else {
            val colorStyle = configUtils.getCurrentColorStyle()
            colorStyle?.let {
                setBackgroundColor(colorStyle.bgColor)
                mViewBinding.tvNoticeTitle.setTextColor(colorStyle.textColor)
                mViewBinding.tvNoticeDes.setTextColor(colorStyle.textColor)
                mViewBinding.tvNoticeClick.setTextColor(colorStyle.textColor)
            }
            mViewBinding.flAdNoticeContent.applyShape(
                getColorCompat( R.color.reader_color_30_ffffff),8f.dpToPx()
            )
        }
    }


    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Only colors are re-applied on a common reader event; the texts and the ad are not
        // reloaded.
        ReaderInsideEvents.events().getCommonEvent()
            .observe(lifecycleOwner, lifecycleTag) {
                applyColorStyle()
            }
    }

    /**
     * The recycler hooks delegate to RecyclerCellHelper with this view, as in BookEndStatusComp.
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
