package com.dz.business.base.intent

import com.dz.foundation.router.RouteIntent

/**
 * Route intent of the push setting action: opens the system's notification settings of the app.
 */
class PushSettingIntent : RouteIntent()
