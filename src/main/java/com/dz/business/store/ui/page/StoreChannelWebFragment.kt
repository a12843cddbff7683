package com.dz.business.store.ui.page

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.OnlineWebClient
import com.dz.business.store.databinding.StoreChannelWebFragmentBinding
import com.dz.business.store.vm.StoreChannelWebVM
import app.util.Logger2
import store.AppStore
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 频道落地页-Web Fragment
 */
class StoreChannelWebFragment :
    BaseFragment<StoreChannelWebFragmentBinding, StoreChannelWebVM>() {

    /**
     * lateinit: this is created in initLayout (which runs before initObservers), and the
     * user-info observer and refresh use it, so it must be set there before any of them run.
     */
    private lateinit var webViewComp: WebViewComp

    private fun onRefreshRequested(it: RefreshLayout) {
        // Refresh reloads the page in place. The event argument is not used.
        webViewComp.reload()
        mViewBinding.refreshLayout.finishRefresh()
    }

    override fun registerLifecycle(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        val loginState = AppStore.get().userInfoEvent()
        loginState.observe(lifecycleOwner) {
            webViewComp.reload()
        }

    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The page loads only when the fragment first becomes visible, not when it is created.
        webViewComp.bindData(mViewModel.url)
    }

    override fun initObservers() {
        // A missing link becomes an empty URL.
        val channelUrl = arguments?.getString("channelLink") ?: ""
        mViewModel.url = channelUrl
        Logger2.logger("channelWebUrl","channelLink  = ${mViewModel.url}")
    }

    override fun initLayout() {
        webViewComp = WebViewComp(requireContext()).apply {
            addJsBridge(OnlineWebClient(requireActivity()))
        }
        webViewComp.setStatusCom(mViewBinding.statusCom)
        // The web view fills the refresh layout.
        mViewBinding.refreshLayout.addView(webViewComp,FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /** Whether the channel's page is shown (the store tab and this channel in front); logged for the page's statistics. */
    fun reportPageVisible(visible: Boolean) {
        Logger2.logger("channelWebUrl", "visible = $visible ${mViewModel.url}")
    }

    override fun initData() {
        mViewBinding.refreshLayout.setOnRefreshListener {
            onRefreshRequested(it)
        }
    }
}
