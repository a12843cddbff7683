/*
 * Debug screen that opens a web page: tapping tvActionDebugH5 builds a WebViewIntent from WebMR,
 * sets its url to the text typed in etInput, and starts it.
 */
package com.dz.business.demo.ui.page

import android.text.TextUtils
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.demo.databinding.DemoDebugH5ActivityBinding
import com.dz.business.demo.vm.DemoActivityVM
import config.HostConfig

class DemoWebActivity : BaseActivity<DemoDebugH5ActivityBinding, DemoActivityVM>() {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickListener()
    }

    /**
     * 初始化事件
     */
    fun registerClickListener() {
        setClickListener(viewBinding.tvActionDebugH5) {
            openWebPage()
        }

        clickEventHandler.setInterceptor {
            false
        }
    }

    fun openWebPage() {
        var url = viewBinding.etInput.text.toString()
        val intent: WebViewIntent = WebMR.get().webViewPage()
        // Only empty input falls back to the fixed address passed through HostConfig.fixedAddress,
        // while input of only spaces is not empty and is used as typed.
        if (TextUtils.isEmpty(url)) {
            url = HostConfig.fixedAddress("http://203.0.113.50:3080/huodong/client/sigile_recharge/index.html")
        }
        intent.url = url
        intent.start()
    }
}
