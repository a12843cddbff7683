/*
 * Refresh header whose text label follows the refresh state. Pulling and ready-to-release both
 * show the same pull prompt, and refreshing shows a loading text. On finish it shows a completion
 * text and holds it for 500 ms before collapsing.
 */
package com.dz.foundation.ui.view.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dz.foundation.ui.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DzRefreshWelfareHeader @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {
    private lateinit var loadingText: TextView
    private lateinit var lottieView: LottieAnimationView

    init {
        LayoutInflater.from(context).inflate(R.layout.dzui_refresh_dz_header_welfare, this)
        // These lookups need the inflated children, so they must come after inflate.
        loadingText = findViewById(R.id.tvLoading)
        lottieView = findViewById(R.id.lottieView)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Other states, such as None or RefreshFinish, leave the last text in place.
        when (newState) {
            RefreshState.PullDownToRefresh -> loadingText.text = "下拉刷新"
            RefreshState.ReleaseToRefresh -> loadingText.text = "下拉刷新"
            RefreshState.Refreshing -> loadingText.text = "加载中..."
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // 返回值为收起前的延迟（毫秒）
        loadingText.text = "加载完成"
        // For example, the completion text stays visible for half a second before the header
        // retracts.
        return 500
    }
}
