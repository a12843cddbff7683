/*
 * Maps six known page and dialog tags to Chinese display labels; any other tag is returned
 * unchanged.
 */
package app.tag

object TagTranslator {

    fun translateTag(tag: String): String {
        return when (tag) {
            "teenager_mode_dialog" -> "青少年弹窗"
            "reader" -> "阅读器"
            "update_app_dialog" -> "版本升级弹窗"
            "push_permission_dialog" -> "push权限打开通知弹窗"
            "privacy_policy_update" -> "隐私协议更新弹窗"
            "ocpc_book_dialog" -> "补偿归因弹窗"
            else -> tag
        }
    }
}
