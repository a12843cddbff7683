/*
 * Builds the styled body text for the privacy-policy dialog. buildPolicyText fills the string
 * resource with the product name and six bracketed document titles. buildSpannableText then
 * doubles and shrinks the paragraph breaks and calls applyLinkSpan once per title. Each link is a
 * PolicyClickSpan that maps its title to a configured URL, sets a pos=1 query parameter and starts
 * the web view page. The title literals must match exactly across the format arguments, the
 * applyLinkSpan calls and the onClick branches.
 */
package com.dz.business.splash.vm

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.util.Logger2
import app.util.UrlUtils
import com.dz.business.base.splash.intent.PrivacyPolicyIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import com.dz.business.splash.R
import config.UrlConfig
import product.ProductInfo
import java.net.URLEncoder
import java.util.regex.Matcher
import java.util.regex.Pattern

class PrivacyPolicyDialogVM : PageVM<PrivacyPolicyIntent>() {

    companion object

    fun buildPolicyText(context: Context): CharSequence {
        val content = context.getString(R.string.splash_privacy_policy_content)

        // Arguments fill the resource's format placeholders in order: product name first, then the
        // six titles. The same literals are searched for later, so a title changed here must also
        // change in buildSpannableText and PolicyClickSpan.
        val resultContent = String.format(
            content,
            ProductInfo.getName(),
            "《用户协议》",
            "《隐私政策》",
            "《收集个人信息明示清单》",
            "《个人信息第三方共享清单》",
            "《儿童个人信息保护规则》",
            "《青少年文明公约》",
        )
        return buildSpannableText(context, resultContent)
    }

    fun buildSpannableText(context: Context, content: String): CharSequence {
        // Doubling each newline turns every paragraph break into a blank line, and the loop below
        // shrinks only the second newline of each pair. For example, "A\nB" becomes "A\n\nB", the
        // match covers 1..3, and the span covers 2..3.
        val result = content.replace("\n", "\n\n")

        val spanString = SpannableString(result)
        val pattern = Pattern.compile("\n\n")
        val matcher: Matcher = pattern.matcher(result)
        // 缩小段落之间空行的高度
        while (matcher.find()) {
            // An 8dp text size on the extra newline makes the blank line shorter than a normal
            // text line.
            spanString.setSpan(
                AbsoluteSizeSpan(8, true),
                matcher.start() + 1,
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Only the first occurrence of each title gets a link, because applyLinkSpan locates it
        // with indexOf.
        applyLinkSpan(context, spanString, result, "《用户协议》")
        applyLinkSpan(context, spanString, result, "《隐私政策》")
        applyLinkSpan(context, spanString, result, "《收集个人信息明示清单》")
        applyLinkSpan(context, spanString, result, "《个人信息第三方共享清单》")
        applyLinkSpan(context, spanString, result, "《儿童个人信息保护规则》")
        applyLinkSpan(context, spanString, result, "《青少年文明公约》")
        return spanString
    }

    /**
     * The indices come from the plain string, which holds the same characters as spanString, so
     * they line up with the spannable.
     */
    fun applyLinkSpan(context: Context, spanString: SpannableString, content: String, label: String) {
        val start = content.indexOf(label)
        val end = start + label.length

        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_FF609CE8_FF4C8FE4)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanString.setSpan(
            BackgroundColorSpan(ContextCompat.getColor(context, R.color.common_transparent)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The click span covers the same range as the color spans. Its updateDrawState only turns
        // underline on, so the link color comes from the ForegroundColorSpan set above.
        spanString.setSpan(
            PolicyClickSpan(label),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * content holds the full bracketed title, and onClick uses it to choose which page to open.
     */
    class PolicyClickSpan(
        val content: String
    ) : ClickableSpan() {

        override fun onClick(widget: View) {

            // A title with no matching branch does nothing when tapped.
            when (content) {
                "《用户协议》" -> openPage(UrlUtils.getUrl(UrlConfig.userAgreementUrl()), "用户协议")
                "《个人信息第三方共享清单》" -> openPage(UrlUtils.getUrl(UrlConfig.thirdPartyListUrl()), "个人信息第三方共享清单")
                "《青少年文明公约》" -> openPage(UrlUtils.getUrl(UrlConfig.youthPolicyUrl()), "青少年文明公约")
                "《儿童个人信息保护规则》" -> openPage(UrlUtils.getUrl(UrlConfig.childrenPolicyUrl()), "儿童个人信息保护规则")
                "《收集个人信息明示清单》" -> openPage(UrlUtils.getUrl(UrlConfig.collectListUrl()), "收集个人信息明示清单")
                "《隐私政策》" -> openPage(UrlUtils.getUrl(UrlConfig.privacyUrl()), "隐私策略")
                else -> {}
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }

        // 已有该参数则替换其值，否则追加到url末尾
        fun addParam(url: String, name: String, value: String): String {
            // Matches the parameter after "?" or "&", lazily up to the next "&" or the end, and
            // the replacement keeps both delimiters through $1 and $2. For example, "a?pos=0&x=1"
            // with pos=1 becomes "a?pos=1&x=1".
            val regex=Regex("([?&])$name=.*?(&|$)");
            var newUrl =""
            if (regex.containsMatchIn(url)){
                newUrl = regex.replace(url, "$1$name=${URLEncoder.encode(value, "utf-8")}$2")
            }else{
                // With no existing parameter, the Uri builder appends it and encodes the value
                // itself.
                val uri = Uri.parse(url)
                val builder = uri.buildUpon()
                builder.appendQueryParameter(name, value)
                newUrl = builder.build().toString()
            }
            Logger2.d("webviewurl 加工后",newUrl)
            return newUrl
        }

        fun openPage(url: String, title: String) {
            WebMR.get().webViewPage().apply {
                // Every link opens its page with pos set to 1.
                this.url = addParam(url,"pos","1")
            }.start()
        }

    }
}
