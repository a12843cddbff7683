package com.dz.platform.common.router

/**
 * Base of the callbacks that a routed page or dialog reports back through (its RouteIntent is a
 * RouteCallbackHolder). Calls go over the event bus to the callback registered by the caller.
 */
interface RouteCallback
