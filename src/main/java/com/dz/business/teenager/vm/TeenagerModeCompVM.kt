/*
 * Produces the policy paragraph for the page that turns on guard mode. buildPolicyText fills a
 * string resource with four bracketed titles, and linkifyText then makes each title a clickable
 * span. One shared listener compares the clicked text with the same four literals and opens the
 * matching UrlConfig address through openWebPage. The literals in the format call, the span calls
 * and the listener must match exactly, or a title shows without a link or its click does nothing.
 */
package com.dz.business.teenager.vm

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.dz.business.base.vm.ComponentVM
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.teenager.R
import config.UrlConfig
import span.SpanClickListener
import span.addClickableSpan
import span.toClickableSpan

/**
 * @Description // 开启青少年守护模式页面
 */
class TeenagerModeCompVM : ComponentVM() {
    @SuppressLint("ResourceType")
    fun buildPolicyText(context: Context): CharSequence {
        // The four titles fill the resource's placeholders in this order, so the resource text
        // decides where each one appears.
        val policyContent = String.format(
            context.getString(R.string.teenager_policy_content),
            "《用户协议》",
            "《隐私政策》",
            "《儿童个人信息保护规则》",
            "《青少年文明公约》"
        )
        return linkifyText(context, policyContent)
    }

    fun linkifyText(context: Context, policyContent: String): CharSequence {
        // Clicked text matching none of the four titles falls through every branch and nothing
        // opens.
        val spanClickListener = object : SpanClickListener {
            override fun onClick(widget: View, clickContent: String) {
                if (clickContent == "《用户协议》") {
                    openWebPage(UrlConfig.getUserAgreementUrl())
                } else if (clickContent == "《青少年文明公约》") {
                    openWebPage(UrlConfig.getTeenagerConventionUrl())
                } else if (clickContent == "《儿童个人信息保护规则》") {
                    openWebPage(UrlConfig.getChildPrivacyUrl())
                } else if (clickContent == "《隐私政策》") {
                    openWebPage(UrlConfig.getPrivacyPolicyUrl())
                }
            }
        }

        // The first title creates the span builder, and the other three are layered onto that same
        // result, so every title stays clickable in the one returned text.
        var spanBuilder = policyContent.toClickableSpan(context, "《用户协议》", spanClickListener)
        spanBuilder = spanBuilder.addClickableSpan(context, "《隐私政策》", spanClickListener)
        spanBuilder = spanBuilder.addClickableSpan(context, "《儿童个人信息保护规则》", spanClickListener)
        spanBuilder = spanBuilder.addClickableSpan(context, "《青少年文明公约》", spanClickListener)
        return spanBuilder
    }

    /**
     * Each call starts a new web page for the given address, and a null address is passed on
     * unchanged.
     */
    fun openWebPage(webUrl: String?) {
        val webViewIntent: WebViewIntent = WebMR.get().webViewPage()
        webViewIntent.url = webUrl
        webViewIntent.start()
    }

    companion object
}
