/*
 * Keeps the stack of dialog components shown over one activity's decor view, each wrapped in its
 * own full-screen container added to that view. addDialog enforces the per-tag limit, clears the
 * dim of the dialog below and pushes the new one. removeDialog pops a dialog, restores the dim of
 * the new top and removes the view on a later frame. Only the last dialog in the list receives
 * back presses.
 */
package com.dz.platform.common.base.ui.dialog

import android.graphics.Color
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import app.util.Logger2

class DialogManager(val decorView: FrameLayout) {

    private val dialogs = mutableListOf<PDialogComponent<*>>()

    fun addDialog(dialogView: PDialogComponent<*>) {
        // Same-tag dialogs are counted first; with the default limit of 1, showing a second dialog
        // of a tag closes the one already showing.
        val targetList = findDialogsByTag(dialogView.uiTag)
        if (targetList.size >= dialogView.maxDialogCount) {
            // 超过最大数之后，就找到最后一个实例 关闭它
            Logger2.logger.log("DialogManager", "超过最大个数 关闭一个实例")
            val lastDialogView = targetList.get(targetList.size - 1)
            removeDialog(lastDialogView)
        }

        // An already attached dialog is detached from its old container and taken off the list, so
        // showing it again moves it to the top instead of adding it twice.
        if (dialogView.parent != null) {
            val oldContainer = dialogView.parent as ViewGroup
            oldContainer.removeView(dialogView)
            decorView.removeView(oldContainer)
            dialogs.remove(dialogView)
        }

        // The dialog now below stops dimming, so stacked dialogs don't darken the page twice;
        // removeDialog restores its color when it becomes the top again.
        dialogs.lastOrNull()?.let {
            if (it.parent != null && it.parent is ViewGroup) {
                (it.parent as ViewGroup).setBackgroundColor(Color.parseColor("#00000000"))
            }
        }

        val layoutParams = createLayoutParams()

        val bgContainer = FrameLayout(decorView.context).apply {
            addView(dialogView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

            setBackgroundColor(dialogView.dialogSetting.backgroundColor)
        }

        decorView.addView(bgContainer, layoutParams)
        dialogs.add(dialogView)
    }

    /**
     * The margins make the container cover only the content area: decor at y=0 with height 2400
     * and content at y=100 with height 2150 give topMargin 100 and bottomMargin 2400-2250=150, and
     * a negative bottom margin is clamped to 0.
     */
    fun createLayoutParams(): FrameLayout.LayoutParams {
        val contentView: FrameLayout = decorView.findViewById(android.R.id.content)
        // 获取它相对于屏幕的位置
        val contentLocation = IntArray(2)
        contentView.getLocationOnScreen(contentLocation)
        // 计算它的底边相对于屏幕的位置
        val contentBottom = contentLocation[1] + contentView.height

        // 获取 decorView 相对于屏幕的位置
        val decorLocation = IntArray(2)
        decorView.getLocationOnScreen(decorLocation)
        // 计算 decorView 的底边相对于屏幕的位置
        val decorBottom = decorLocation[1] + decorView.height

        // 这里只处理上下方向
        val topMargin = contentLocation[1] - decorLocation[1]
        val bottomMargin = decorBottom - contentBottom

        val lp = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        lp.topMargin = topMargin
        lp.bottomMargin = if (bottomMargin < 0) {
            0
        } else {
            bottomMargin
        }
        return lp
    }

    /**
     * Matches come back in the order they were shown; a null tag matches dialogs whose uiTag is
     * null.
     */
    fun findDialogsByTag(tag: String?): List<PDialogComponent<*>> {
        val l = mutableListOf<PDialogComponent<*>>()
        dialogs.forEach {
            if (tag == it.uiTag) {
                l.add(it)
            }
        }
        return l
    }

    // 处理返回按钮事件
    fun onBackPress(): Boolean {
        Logger2.logger.log("DialogManager", "onBackPress ${this}")
        // Only the topmost dialog is asked; false means no dialog is showing, so the caller
        // handles back itself.
        val dialogView = dialogs.lastOrNull()
        return if (dialogView != null) {
            Logger2.logger.log("DialogManager", "onBackPress ${this} dialogView=$dialogView")
            dialogView.handleBackPress()
        } else {
            false
        }
    }

    fun removeDialog(dialogView: PDialogComponent<*>) {
        dialogs.remove(dialogView)

        // The list changes at once, so counts and the top dialog update immediately, while the
        // container leaves the view tree only on a later frame.
        decorView.post { removeDialogView(dialogView) }

        dialogs.lastOrNull()?.let {
            if (it.parent != null && it.parent is ViewGroup) {
                (it.parent as ViewGroup).setBackgroundColor(it.dialogSetting.backgroundColor)
            }
        }
    }

    val dialogCount: Int
        get() = dialogs.size

    private fun removeDialogView(dialogComp: PDialogComponent<*>) {
        // Skipped when the dialog was shown again before this ran.
        if (dialogs.contains(dialogComp)) return
        decorView.removeView(dialogComp.parent as ViewGroup)
    }
}
