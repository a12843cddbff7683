/*
 * Builds the privacy update notice for its dialog. The two agreement names inside it become
 * coloured, underlined links that open the matching page in the web view.
 */
package com.dz.business.main.vm

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.util.UrlUtils
import com.dz.business.base.main.intent.PrivacyPolicyUpdateIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import com.dz.business.main.R
import config.UrlConfig

class PrivacyPolicyUpdateDialogVM : PageVM<PrivacyPolicyUpdateIntent>() {

    /**
     * The update notice with the two agreements it names as links that open their pages.
     */
    fun buildContentText(context: Context): CharSequence {
        // These strings are both inserted into the resource text and searched for again, so the
        // same values must serve both steps.
        val userAgreement = "《用户协议》"
        val privacyPolicy = "《隐私政策》"
        val content = context.getString(R.string.main_privacy_policy_update_content2, userAgreement, privacyPolicy)
        val spanString = SpannableString(content)
        applyLinkSpan(context, spanString, content, userAgreement, UrlConfig.userAgreementUrl())
        applyLinkSpan(context, spanString, content, privacyPolicy, UrlConfig.privacyUrl())
        return spanString
    }

    private fun applyLinkSpan(context: Context, spanString: SpannableString, content: String, label: String, url: String) {
        // Only the first occurrence is linked. A label missing from the formatted text gives -1,
        // which setSpan rejects with an exception.
        val start = content.indexOf(label)
        val end = start + label.length
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_FF609CE8_FF4C8FE4)),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Taps reach this span only if the TextView showing the text has a link movement method.
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebMR.get().webViewPage().apply { this.url = UrlUtils.getUrl(url) }.start()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Not calling super keeps the ForegroundColorSpan colour, since the default would
                // paint the text in the link colour.
                ds.isUnderlineText = true
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
