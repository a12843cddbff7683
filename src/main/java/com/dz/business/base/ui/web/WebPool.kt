/*
 * Hands out DzWebView instances from a lazily created, synchronized singleton, reusing a pooled
 * view when one exists and otherwise creating one on the application context.
 */
package com.dz.business.base.ui.web

import android.content.Context
import android.content.MutableContextWrapper
import app.util.Logger2
import com.dz.foundation.base.module.AppModule
import java.util.Stack
import kotlin.LazyThreadSafetyMode

/**
 * WebView复用池
 */
class WebPool {

    private val pool = Stack<DzWebView>() // 同步

    fun createView(): DzWebView {
        // 这里使用 Application Context
        return DzWebView(MutableContextWrapper(AppModule.application))
    }

    /**
     * Both branches point the view's MutableContextWrapper at the caller's context, so a pooled or
     * new view reports that context while in use.
     */
    fun obtainWebView(context: Context): DzWebView {
        val webView: DzWebView
        if (pool.isEmpty()) {
            Logger2.d(tagName, "获取：复用池为空，新建WebView")
            webView = createView()
            (webView.context as MutableContextWrapper).baseContext = context
        } else {
            Logger2.d(tagName, "获取：复用池个数:${pool.size}, 复用WebView")
            webView = pool.pop()
            (webView.context as MutableContextWrapper).baseContext = context
        }
        return webView
    }

    companion object {

        private const val tagName = "mWebPool"

        val instance: WebPool by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebPool() }

    }


}
