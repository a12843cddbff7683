package com.dz.business.store.ui.page

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.OnlineWebClient
import com.dz.business.base.ui.web.WebViewData
import com.dz.business.store.databinding.StoreChannelWebFragmentBinding
import com.dz.business.store.vm.StoreChannelWebVM
import app.util.Logger2
import store.AppStore
import p7.f

/**
 * 频道落地页-Web Fragment
 */
class StoreChannelWebFragment :
    BaseFragment<StoreChannelWebFragmentBinding, StoreChannelWebVM>() {

    /**
     * lateinit: this is created in initObservers, and loadComponent, the user-info observer and
     * refresh all use it, so it must be set there before any of them run.
     */
    private lateinit var webViewComp: WebViewComp

    private fun onRefreshRequested(it: f) {
        // Refresh reloads the page in place. The event argument is not used.
        webViewComp.reloadPage()
        mViewBinding.refreshLayout.r()
    }

    override fun registerLifecycle(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        val loginState = AppStore.get().userInfoEvent()
        loginState.observe(lifecycleOwner) {
            webViewComp.reloadPage()
        }

    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The page loads only when the fragment first becomes visible, not when it is created.
        webViewComp.loadWebData(WebViewData.buildNormalWebViewData(mViewModel.url))
    }

    override fun initObservers() {
        // A missing link becomes an empty URL.
        val channelUrl = arguments?.getString("channelLink") ?: ""
        mViewModel.url = channelUrl
        Logger2.logger("channelWebUrl","channelLink  = ${mViewModel.url}")
        webViewComp = WebViewComp(requireContext()).apply {
            addJsBridge(OnlineWebClient(requireActivity()))
        }
    }

    override fun loadComponent() {
        webViewComp.setStatusCom(mViewBinding.statusCom)
        // The web view fills the refresh layout.
        mViewBinding.refreshLayout.addView(webViewComp,FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun initData() {
        mViewBinding.refreshLayout.E {
            onRefreshRequested(it)
        }
    }
}
