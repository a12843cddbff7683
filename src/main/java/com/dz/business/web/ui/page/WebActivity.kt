/*
 * Shows a full-size web view component in the activity's content frame and loads the view model's
 * URL into it. The title is taken from the route intent when it has one, and otherwise from the
 * loaded page. The lateinit component is created in initData, so that must run before
 * loadFragment, the back listener or the user-info observer use it.
 */
package com.dz.business.web.ui.page

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.OnlineWebClient
import com.dz.business.web.databinding.WebActivityBinding
import com.dz.business.web.vm.WebActivityVM
import store.AppStore

class WebActivity : BaseActivity<WebActivityBinding, WebActivityVM>() {

    private lateinit var webViewComp: WebViewComp

    /**
     * Returns the largest Int as the instance limit, so there is in effect no cap on how many of
     * these pages can be open.
     */
    override fun getMaxInstanceSize(): Int = Integer.MAX_VALUE

    fun getRouteSource(): String? = viewModel.getRouteIntent()?.routeSource

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // Each user-info event reloads the current page.
        AppStore.get().userInfoEvent().observe(lifecycleOwner) {
            webViewComp.reload()
        }
    }

    override fun loadFragment() {
        mViewBinding.contentRoot.addView(webViewComp,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        webViewComp.bindData(viewModel.webUrl)
    }

    override fun initListener() {
        mViewBinding.titleBar.setOnClickBackListener {
            // A back press first goes to the web view component, and the activity closes only when
            // the component reports that it did not handle the press.
            if (!webViewComp.handleBackPress()) {
                finish()
            }
        }
    }


    override fun initData() {
        // Without a title from the intent, the page title is taken from the web page
        val useWebTitle = viewModel.getRouteIntent()?.title.isNullOrEmpty()
        if (!useWebTitle) {
            mViewBinding.titleBar.setTitle(viewModel.getRouteIntent()?.title)
        }
        webViewComp = WebViewComp(this).apply {
            if (useWebTitle) {
                setWebTitleListener {
                    this@WebActivity.mViewBinding.titleBar.setTitle(it)
                }
            }
            addJsBridge(OnlineWebClient(this@WebActivity))
        }
    }
}
