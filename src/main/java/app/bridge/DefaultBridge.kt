package app.bridge

import app.config.ExtendedConfigSource

/**
 * 默认桥接类最简单实现
 */
class DefaultBridge :ExtendedConfigSource {
}
