package com.dz.platform.common.router

/**
 * Marker type; only holders that are also RouteIntent get a handler.
 */
interface RouteCallbackHolder<T : RouteCallback>
