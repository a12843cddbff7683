package com.dz.business.base.ui.refresh

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Stand-in for the shortened names a, b, c, d, e of SmartRefreshLayout's RefreshLayout setters that
 * RefreshDefaults.registerDefaults() calls (the app's original build shrank the library; the Maven
 * SmartRefreshLayout 2.1.0 has the real names). Only e is named by its caller ("加载更多默认关闭",
 * load-more off by default): it is setEnableLoadMore. Nothing in the tree says which switches a, b, c
 * and d are, so they leave the library's defaults as they are.
 */
fun RefreshLayout.e(enabled: Boolean): RefreshLayout = setEnableLoadMore(enabled)

/** Unknown switch: the library's default stays. */
fun RefreshLayout.a(enabled: Boolean): RefreshLayout = this

/** Unknown switch: the library's default stays. */
fun RefreshLayout.b(enabled: Boolean): RefreshLayout = this

/** Unknown switch: the library's default stays. */
fun RefreshLayout.c(enabled: Boolean): RefreshLayout = this

/** Unknown switch: the library's default stays. */
fun RefreshLayout.d(enabled: Boolean): RefreshLayout = this
