package com.dz.business.base.search.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * 搜索页
 */
public final class SearchIntent extends RouteIntent {
}
