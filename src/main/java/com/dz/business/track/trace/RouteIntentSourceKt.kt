package com.dz.business.track.trace

import com.dz.foundation.router.RouteIntent

// Reads the route's source JSON as a SourceNode
fun <T : RouteIntent> T.toSourceNode() = SourceNode.parse(routeSource)
