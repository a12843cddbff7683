/*
 * Builds the guard-mode dialog text: indentation, then ConfigManager's leading text, then a
 * formatted description holding two bracketed titles. linkifyText makes both titles clickable in
 * one color, and the shared listener opens the matching UrlConfig page through openWebPage. The
 * title literals must match across formatting, spans and listener for a click to open anything.
 */
package com.dz.business.teenager.vm

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.teenager.R
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.business.base.utils.ConfigManager
import config.UrlConfig
import span.SpanClickListener
import span.addClickableSpan
import span.toClickableSpan

/**
 * @Description // 青少年守护模式 弹窗组件
 */
class TeenagerModeDialogCompVM : PageVM<DialogRouteIntent>() {
    @SuppressLint("ResourceType")
    fun buildDialogText(context: Context): CharSequence {
        // Two full-width spaces indent the first line. The leading text sits before the formatted
        // part, so the titles always come after it.
        val dialogContent = "　　" + ConfigManager.getLeadingText() + String.format(
            context.getString(R.string.teenager_mode_dialog_dec),
            "《儿童个人信息保护规则》",
            "《青少年文明公约》")
        return linkifyText(context, dialogContent)
    }

    fun linkifyText(context: Context, dialogContent: String): CharSequence {
        val clickSpanListener = object : SpanClickListener {
            override fun onClick(widget: View, clickContent: String) {
                if (clickContent == "《儿童个人信息保护规则》") {
                    openWebPage(UrlConfig.getChildPrivacyUrl())
                } else if (clickContent == "《青少年文明公约》") {
                    openWebPage(UrlConfig.getTeenagerConventionUrl())
                }
            }
        }

        // Both spans pass the same color resource explicitly, so the two links look alike; the
        // second span is added onto the builder returned by the first.
        var spannableBuilder = dialogContent.toClickableSpan(
            context,
            "《儿童个人信息保护规则》",
            clickSpanListener,
            R.color.common_FF4C8FE4
        )

        spannableBuilder = spannableBuilder.addClickableSpan(
            context,
            "《青少年文明公约》",
            clickSpanListener,
            R.color.common_FF4C8FE4
        )
        return spannableBuilder
    }

    /**
     * Opens the given address in a new web page each time, passing a null address through
     * unchanged.
     */
    fun openWebPage(webUrl: String?) {
        val webViewIntent: WebViewIntent = WebMR.get().webViewPage()
        webViewIntent.url = webUrl
        webViewIntent.start()
    }

    companion object
}
