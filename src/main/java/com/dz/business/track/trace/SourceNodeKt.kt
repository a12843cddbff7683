/*
 * Parses the route's routeSource JSON into a SourceNode, or returns null if it is empty or
 * unparsable.
 */
package com.dz.business.track.trace

import com.dz.foundation.router.RouteIntent

/**
 * 解析路由携带的来源数据
 */
fun <T : RouteIntent> T.fromRouteIntent(): SourceNode? {
    return SourceNode.parse(routeSource)
}
