package bridge

import app.api2.ApiMarker

/**
 * 空实现
 */
class NoOpUserBridge : ApiMarker {}
