/*
 * Holds mutable app-wide flags, a token and a launch count in one shared object with no
 * synchronization.
 */
package app.state

/**
 * 应用全局状态
 * 保存应用级别的状态数据
 */
object AppState {
    var started: Boolean = false
    
    var token: String = ""
    
    var launchCount: Int = 0
    
    var debugEnabled: Boolean = false
    
    var foreground: Boolean = false
}
