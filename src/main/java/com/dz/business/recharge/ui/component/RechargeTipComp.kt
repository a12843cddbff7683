/*
 * Renders a recharge tip as a title plus body text in which every occurrence of each highlight
 * phrase is coloured and tappable. bindData builds the text through buildHighlightText, which
 * calls applyHighlight once per entry, and applyHighlight locates matches with indexesOf. A tapped
 * span opens a web page chosen by its action code, and all spans share one debounce timestamp.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.data.RechargeTipBean
import com.dz.business.base.recharge.data.RechargeTipHighLightBean
import com.dz.business.base.web.WebMR
import com.dz.business.bridge.R
import com.dz.business.recharge.databinding.RechargeTipCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.jvm.JvmOverloads
import config.UrlConfig

class RechargeTipComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeTipCompBinding, RechargeTipBean>(
    context, attrs, defStyleAttr
) {

    /**
     * Time of the last accepted span tap, in epoch milliseconds, shared by every
     * HighLightClickSpan of this component.
     */
    private var lastClickTime: Long = 0

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun bindData(data: RechargeTipBean?) {
        super.bindData(data)
        if (data != null) {
            mViewBinding.tvTipTitle.text = data.title
            mViewBinding.tvTipContent.text = buildHighlightText(data)
            // LinkMovementMethod is required for ClickableSpan taps to reach onClick.
            mViewBinding.tvTipContent.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight colour stops the tapped span from flashing a coloured box.
            mViewBinding.tvTipContent.highlightColor = Color.parseColor("#00000000")
        }
    }

    fun indexesOf(str: String, key: String): ArrayList<Int> {
        val indexes = ArrayList<Int>()
        var index = str.indexOf(key)
        while (index != -1) {
            indexes.add(index)
            // Searching again from index + 1 also finds overlapping matches, so "aaa" with key
            // "aa" yields [0, 1].
            index = str.indexOf(key, index + 1)
        }
        return indexes
    }

    fun buildHighlightText(data: RechargeTipBean): CharSequence {
        val ssb = SpannableString(data.content)
        // A null highlight list leaves the content as plain text. Entries are applied in list
        // order, so overlapping ranges get stacked spans.
        data.highLightList?.forEach {
            applyHighlight(ssb, data.content, it)
        }
        return ssb
    }

    fun applyHighlight(
        ssb: SpannableString,
        content: String?,
        highLightBean: RechargeTipHighLightBean
    ) {
        if (content.isNullOrEmpty()) {
            return
        }
        val highlightText = highLightBean.text
        indexesOf(content, highlightText).forEach {
            val length = highlightText.length
            val colorSpan = ForegroundColorSpan(
                getColorCompat(R.color.common_4C8FE4_4E77BA),
            )
            val bkSpan = BackgroundColorSpan(
                Color.parseColor("#00000000"),
            )
            val clickSpan = HighLightClickSpan(
                highLightBean,
            )
            // Each match gets colour, background and click spans over [start, start + length).
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the spans.
            ssb.setSpan(colorSpan, it, length + it, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(bkSpan, it, length + it, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(clickSpan, it, length + it, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * It is an inner class so that onClick can read and update the component's lastClickTime.
     */
    inner class HighLightClickSpan(val highLightBean: RechargeTipHighLightBean) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            // Ignore repeated clicks within two seconds
            if (System.currentTimeMillis() - lastClickTime < 2000) return
            lastClickTime = System.currentTimeMillis()
            // Action codes "1" to "5" each open their own UrlConfig page. Any other value,
            // including null, only resets the debounce timer.
            when (highLightBean.action) {
                "1" -> {
                    openUrl(UrlConfig.urlForAction1())
                }
                "2" -> {
                    openUrl(UrlConfig.urlForAction2())
                }
                "3" -> {
                    openUrl(UrlConfig.urlForAction3())
                }
                "4" -> {
                    openUrl(UrlConfig.urlForAction4())
                }
                "5" -> {
                    openUrl(UrlConfig.urlForAction5())
                }
                else -> {
                }
            }
        }

        fun openUrl(url: String?) {
            WebMR.get().webViewPage().apply {
                this.url = url
            }.start()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Only action "0" is drawn without an underline; a null action is underlined too.
            ds.isUnderlineText = !TextUtils.equals(highLightBean.action, "0")
        }
    }

    override fun initViews() {
    }
}
