/*
 * Holds process-wide mutable state in one internal singleton; its fields start false, empty or
 * zero until set.
 */
package com.dz.business.base

/**
 * 基础模块全局变量
 * 仅限当前module内部和host使用
 */
internal object BaseGlobals {
    /**
     * KV初始化完毕
     */
    var ready: Boolean = false

    /**
     * 隐私协议状态
     */
    var agreed: Boolean = false

    /**
     * 混淆后配置带过来的渠道号
     */
    var channel: String = ""

    /**
     * 是否启用字体加粗
     */
    var enabled: Boolean = false

    var count = 0
}
