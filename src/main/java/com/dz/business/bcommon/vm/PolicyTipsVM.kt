/*
 * Turns the routed intent's policy type into a list of agreement titles and pages, then into
 * styled text in which each title is a link. Tapping a link opens the web view page with that
 * title's address. buildContent reloads the list itself before building, so callers need not call
 * loadData first. The title and button texts are fixed strings.
 */
package com.dz.business.bcommon.vm

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.base.bcommon.intent.PolicyTipsDialogIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import com.dz.business.bcommon.R
import config.UrlConfig

/**
 * The policy tip shown when a user goes on (login, recharge) without ticking the agreement box:
 * which agreements it names, by the intent's policy type, each a link to its page.
 */
class PolicyTipsVM : PageVM<PolicyTipsDialogIntent>() {

    /** The agreements named: title and page. */
    private var policies: List<Pair<String, String>> = emptyList()

    fun currentIntent(): PolicyTipsDialogIntent? = routeIntent

    /** Picks the agreements the intent's policy type asks to agree to. */
    fun loadData() {
        // A missing intent counts as type 0. Any type at or above TYPE_RECHARGE, not only one
        // equal to it, gets the single recharge agreement; everything below gets the user
        // agreement and privacy policy pair.
        val type = routeIntent?.policyType ?: 0
        policies = if (type >= PolicyTipsDialogIntent.TYPE_RECHARGE) {
            listOf("《充值协议》" to UrlConfig.urlForAction1())
        } else {
            listOf("《用户协议》" to UrlConfig.getUserAgreementUrl(), "《隐私政策》" to UrlConfig.getPrivacyUrl())
        }
    }

    fun getTitleText(): String = "温馨提示"

    fun getCancelText(): String = "不同意"

    fun getOkText(): String = "同意并继续"

    /** "请阅读并同意" and the agreements, each opening its page in the web view when tapped. */
    fun buildContent(context: Context): CharSequence {
        loadData() // the comp builds its text (initListeners) before its initData loads the policies
        val text = SpannableStringBuilder("请阅读并同意")
        // Example with two agreements: the prefix takes 6 characters, so the first title spans 6
        // to 12, the joining character sits at 12, and the second title spans 13 to 19. Each span
        // covers exactly its own title.
        policies.forEachIndexed { index, (title, url) ->
            if (index > 0) text.append("和")
            val start = text.length
            text.append(title)
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the joining character appended on the next pass from
            // widening the previous link. Each span's onClick uses the url captured for its own
            // title.
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebMR.get().webViewPage().apply { this.url = url }.start()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The default link paint is applied first; the underline is then removed and
                    // the colour is taken from the context passed to buildContent.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(context, R.color.common_FF609CE8_FF4C8FE4)
                }
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
