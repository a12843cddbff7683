/*
 * The first call starts the log setup task on a new thread, and the flag makes every later call do
 * nothing.
 */
package app.analytics

import app.log.LogInitTask
import app.log.LogWriter
import app.util.Logger2

/**
 * 初始化dzLog
 */
object LogInitializer {
    /**
     * 日志写入器
     */
    private val logger = LogWriter()

    /**
     * 是否已初始化
     */
    private var initialized = false

    fun init() {
        if(!initialized){
            Logger2.helper.debug("DzLog","dzLog初始化")
            Thread(LogInitTask()).start()
            initialized = true
        }
    }
}
